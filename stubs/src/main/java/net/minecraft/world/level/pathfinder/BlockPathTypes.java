// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
	BLOCKED(-1), OPEN(0), WALKABLE(0), TRAPDOOR(0), POWDER_SNOW(-1), DANGER_POWDER_SNOW(0), FENCE(-1), LAVA(-1), WATER(8), RAIL(0),
	DAMAGE_FIRE(16), DAMAGE_CAUTIOUS(0), DAMAGE_OTHER(-1), DOOR_OPEN(0), DOOR_WOOD_CLOSED(-1), DOOR_IRON_CLOSED(-1), LEAVES(-1), STICKY_HONEY(8), COCOA(0);

	private final float malus;
	BlockPathTypes(float malus) { this.malus = malus; }
	public float m_77124_() { return malus; }
}
