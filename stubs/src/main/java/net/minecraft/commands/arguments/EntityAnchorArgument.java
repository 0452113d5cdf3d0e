// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
	public enum Anchor { FEET, EYES }
}
