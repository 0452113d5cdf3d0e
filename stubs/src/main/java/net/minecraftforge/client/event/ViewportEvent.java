// Stand-in for Forge 47 (see README).
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.*;

public class ViewportEvent extends Event {
	private final double partialTick;

	public ViewportEvent(double partialTick) { this.partialTick = partialTick; }
	public double getPartialTick() { return partialTick; }

	public static class ComputeCameraAngles extends ViewportEvent {
		private float pitch;
		/**
		 * Yaw and roll are dropped; Forge's event keeps and exposes them.
		 */
		public ComputeCameraAngles(double partialTick, float yaw, float pitch, float roll) { super(partialTick); this.pitch = pitch; }
		public float getPitch() { return pitch; }
		public void setPitch(float pitch) { this.pitch = pitch; }
	}
}
