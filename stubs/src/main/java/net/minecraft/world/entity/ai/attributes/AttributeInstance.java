// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	private final double base;
	public AttributeInstance(double base) { this.base = base; }
	public double m_22115_() { return base; }
	/**
	 * Base value only; Minecraft applies modifiers and clamps to the attribute's range.
	 */
	public double m_22135_() { return base; }
}
