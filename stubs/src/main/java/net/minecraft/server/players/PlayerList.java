// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.server.level.*;

public class PlayerList {
	private final List<ServerPlayer> players = new ArrayList<>();
	public List<ServerPlayer> m_11314_() { return players; }
}
