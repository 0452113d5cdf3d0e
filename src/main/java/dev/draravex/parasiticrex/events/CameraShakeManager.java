/*
 * Shakes the client camera by adding a sine-shaped offset to its pitch. shakeCamera arms the
 * shared static timer, and computeCameraAngles advances it each frame until it runs out. A shake
 * requested while another is still running is ignored.
 */
package dev.draravex.parasiticrex.events;

import dev.draravex.parasiticrex.ParasiteRexMod;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "parasiticrex", value = Dist.CLIENT)
public class CameraShakeManager {

	private static double animationDuration = 160;
	/**
	 * A negative value means idle. The handler does nothing then, and shakeCamera may start a new
	 * shake.
	 */
	private static double animationTime = -1;
	private static double animationIntensity = 0;
	private static double animationRange = 0;

	@SubscribeEvent
	public static void computeCameraAngles(ViewportEvent.ComputeCameraAngles event){
		// While m_91087_().m_91104_() is true the timer is not advanced, so the shake resumes
		// where it stopped.
		if (animationTime >= 0 && !Minecraft.m_91087_().m_91104_()) {
			// One sine period spans animationDuration. With duration 160 and time 40, sin(π/2)
			// adds the full range to the pitch.
			double factor = Math.sin(animationTime / animationDuration * Math.PI * 2) * animationRange;
			event.setPitch(event.getPitch() + (float) factor);
			// animationIntensity counts periods. Intensity 2 with duration 160 ends at 320
			// accumulated partial ticks. A range below 0.2 ends after a single frame.
			if (animationTime >= animationDuration * animationIntensity || animationRange < 0.2) {
				ParasiteRexMod.LOGGER.debug("resetting camera shake");
				animationTime = -1;
			} else {
				// Clamping makes the final frame land exactly on the limit, so the next call
				// resets.
				animationTime = Math.min(animationTime + event.getPartialTick(), animationDuration * animationIntensity);
			}
		}
	}

	public static void shakeCamera(double duration, double intensity, double range){
		if(animationTime < 0){
			ParasiteRexMod.LOGGER.debug("shaking camera");
			animationTime = 0;
			animationDuration = duration;
			animationIntensity = intensity;
			animationRange = range;
		} else {
			ParasiteRexMod.LOGGER.debug("NOT shaking: {} left", animationTime);
		}
	}
}
