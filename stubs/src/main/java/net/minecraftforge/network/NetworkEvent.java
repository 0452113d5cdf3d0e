// Stand-in for Forge 47 (see README).
package net.minecraftforge.network;

import net.minecraft.client.*;

public class NetworkEvent {
	public static class Context {
		/**
		 * Queues on the client task list whatever the side and returns nothing; Forge uses the
		 * receiving side's executor and returns a future.
		 */
		public void enqueueWork(Runnable runnable) { Minecraft.m_91087_().tasks.add(runnable); }
		public void setPacketHandled(boolean packetHandled) { }
	}
}
