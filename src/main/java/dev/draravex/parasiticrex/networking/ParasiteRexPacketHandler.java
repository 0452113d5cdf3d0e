/*
 * Sets up the mod's network channel and registers its two messages, each with an encoder, a
 * decoder and a handler supplied only on the client. registerPackets must run before either packet
 * is sent, because the channel knows a message class only after it is registered.
 */
package dev.draravex.parasiticrex.networking;

import dev.draravex.parasiticrex.networking.packets.AddSoundInstancePacket;
import dev.draravex.parasiticrex.networking.packets.ShakeCameraPacket;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class  ParasiteRexPacketHandler {
    private static final String PROTOCOL_VERSION = "1";

    /**
     * The version supplier gives "1", and both the client and the server check accept only that
     * exact string, so a peer with any other protocol string is refused.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("parasiticrex", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    public static void registerPackets() {
        // Message ids follow registration order: 0 for the sound packet and 1 for the camera
        // shake. Reordering these calls changes the ids.
        int i = 0;
        // Handlers are only supplied on the client; the server gets none
        INSTANCE.registerMessage(i++, AddSoundInstancePacket.class, AddSoundInstancePacket::encode, AddSoundInstancePacket::decode,
                DistExecutor.unsafeCallWhenOn(Dist.CLIENT, () -> () -> AddSoundInstancePacket::handle));
        INSTANCE.registerMessage(i++, ShakeCameraPacket.class, ShakeCameraPacket::encode, ShakeCameraPacket::decode,
                DistExecutor.unsafeCallWhenOn(Dist.CLIENT, () -> () -> ShakeCameraPacket::handle));
    }
}
