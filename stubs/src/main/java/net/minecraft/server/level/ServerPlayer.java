// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.server.level;

import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
	public ServerPlayer(ServerLevel pLevel) { super(pLevel); }
}
