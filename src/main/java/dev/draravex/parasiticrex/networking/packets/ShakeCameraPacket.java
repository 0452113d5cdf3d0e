/*
 * Carries a camera shake's duration, intensity and range as three bare doubles, then passes them
 * to CameraShakeManager on the client. encode and decode must keep the same field order, since the
 * buffer holds no field tags.
 */
package dev.draravex.parasiticrex.networking.packets;

import dev.draravex.parasiticrex.ParasiteRexMod;
import dev.draravex.parasiticrex.events.CameraShakeManager;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class ShakeCameraPacket {
    double duration, intensity, range;


    public ShakeCameraPacket(double duration, double intensity, double range) {
        ParasiteRexMod.LOGGER.debug("Created ShakeCameraPacket");
        this.duration = duration;
        this.intensity = intensity;
        this.range = range;
    }

    public void encode(FriendlyByteBuf buffer) {
        ParasiteRexMod.LOGGER.debug("Encoded ShakeCameraPacket");
        //Writes data to buffer
        buffer.writeDouble(duration);
        buffer.writeDouble(intensity);
        buffer.writeDouble(range);
    }

    /**
     * Java evaluates arguments left to right, so the three reads fill duration, intensity and
     * range in the same order that encode wrote them.
     */
    public static ShakeCameraPacket decode(FriendlyByteBuf buffer) {
        ParasiteRexMod.LOGGER.debug("Decoded ShakeCameraPacket");
        return new ShakeCameraPacket(buffer.readDouble(), buffer.readDouble(), buffer.readDouble());
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ParasiteRexMod.LOGGER.debug("Handling ShakeCameraPacket");
        // The shake runs as queued work rather than inside the network callback, and the Dist
        // guard keeps the client-only manager from being called elsewhere.
        ctx.get().enqueueWork(() -> {
            ParasiteRexMod.LOGGER.debug("ShakeCameraPacket received!");
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> CameraShakeManager.shakeCamera(duration, intensity, range));
        });
        ctx.get().setPacketHandled(true);
    }
}
