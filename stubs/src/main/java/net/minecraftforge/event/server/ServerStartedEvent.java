// Stand-in for Forge 47 (see README).
package net.minecraftforge.event.server;

import net.minecraft.server.*;

public class ServerStartedEvent extends net.minecraftforge.eventbus.api.Event {
	private final MinecraftServer server;
	public ServerStartedEvent(MinecraftServer server) { this.server = server; }
	public MinecraftServer getServer() { return server; }
}
