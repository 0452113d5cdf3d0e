// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

/**
 * Built from an entity alone here; Minecraft's DamageSource also needs a damage type.
 */
public class DamageSource {
	private final Entity entity;
	public DamageSource(Entity entity) { this.entity = entity; }
	public Entity m_7639_() { return entity; }
}
