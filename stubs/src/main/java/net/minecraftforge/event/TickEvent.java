// Stand-in for Forge 47 (see README).
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.*;

public class TickEvent extends Event {
	public enum Type { LEVEL, PLAYER, CLIENT, SERVER, RENDER }
	public enum Phase { START, END }
	public final Type type;
	public final Phase phase;

	public TickEvent(Type type, Phase phase) { this.type = type; this.phase = phase; }

	public static class ServerTickEvent extends TickEvent {
		public ServerTickEvent(Phase phase) { super(Type.SERVER, phase); }
	}
}
