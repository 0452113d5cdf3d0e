// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.server;

import java.nio.file.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.*;
import net.minecraft.world.level.storage.*;

public class MinecraftServer {
	private final Path worldPath;
	private final PlayerList playerList = new PlayerList();
	private final ServerLevel overworld = new ServerLevel(this);

	public MinecraftServer(Path worldPath) { this.worldPath = worldPath; }

	public Path m_129843_(LevelResource pResource) { return worldPath.resolve(pResource.m_78187_()); }
	public PlayerList m_6846_() { return playerList; }
	public ServerLevel m_129783_() { return overworld; }
}
