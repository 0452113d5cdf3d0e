// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.sounds;

import net.minecraft.resources.*;

public class SoundEvent {
	private final ResourceLocation location;
	private final float range;
	private final boolean fixedRange;

	private SoundEvent(ResourceLocation location, float range, boolean fixedRange) { this.location = location; this.range = range; this.fixedRange = fixedRange; }

	public static SoundEvent m_262824_(ResourceLocation pLocation) { return new SoundEvent(pLocation, 16.0F, false); }
	public static SoundEvent m_262856_(ResourceLocation pLocation, float pRange) { return new SoundEvent(pLocation, pRange, true); }
	public ResourceLocation m_11660_() { return location; }
	public float m_215668_(float pVolume) { return fixedRange ? range : pVolume > 1.0F ? 16.0F * pVolume : 16.0F; }
	@Override public String toString() { return location.toString(); }
}
