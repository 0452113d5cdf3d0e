// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.level.storage;

public class LevelResource {
	private final String id;
	public LevelResource(String id) { this.id = id; }
	public String m_78187_() { return id; }
}
