// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.level.material;

public enum Fluid { EMPTY, WATER, LAVA }
