// Stand-in for Forge 47 (see README).
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public class EntityAttributeCreationEvent extends net.minecraftforge.eventbus.api.Event {
	public void put(EntityType<? extends LivingEntity> entity, AttributeSupplier map) { standin.Host.ATTRIBUTES.put(entity, map); }
}
