// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.level.block.state.properties;

public record BlockSetType(boolean f_278463_) {
}
