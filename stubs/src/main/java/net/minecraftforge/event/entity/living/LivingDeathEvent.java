// Stand-in for Forge 47 (see README).
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;

public class LivingDeathEvent extends net.minecraftforge.eventbus.api.Event {
	private final LivingEntity entity;
	private final DamageSource source;
	public LivingDeathEvent(LivingEntity entity, DamageSource source) { this.entity = entity; this.source = source; }
	public LivingEntity getEntity() { return entity; }
	public DamageSource getSource() { return source; }
}
