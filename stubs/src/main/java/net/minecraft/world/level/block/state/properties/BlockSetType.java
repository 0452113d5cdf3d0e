// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.level.block.state.properties;

public record BlockSetType(String f_271253_, boolean f_278463_) {
	public static final BlockSetType IRON = new BlockSetType("iron", false);
	public static final BlockSetType OAK = new BlockSetType("oak", true);
}
