package dev.draravex.parasiticrex.networking.packets;

import dev.draravex.parasiticrex.ParasiteRexMod;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Server-to-client request to play a sound that follows the entity with the given id.
 */
public class AddSoundInstancePacket {
    private final int entityId;
    private final SoundEvent soundEvent;
    private final SoundSource source;
    private final boolean repeating;

    public AddSoundInstancePacket(int entityId, SoundEvent soundEvent, SoundSource source, boolean repeating) {
        this.entityId = entityId;
        this.soundEvent = soundEvent;
        this.source = source;
        this.repeating = repeating;
    }

    /**
     * Field order here must match the read order in decode: entity id, sound, source, repeating.
     */
    public void encode(FriendlyByteBuf buffer) {
        buffer.writeInt(entityId);
        buffer.m_130085_(soundEvent.m_11660_());
        buffer.m_130068_(source);
        buffer.writeBoolean(repeating);
    }

    public static AddSoundInstancePacket decode(FriendlyByteBuf buffer) {
        // Java evaluates arguments left to right, so these reads happen in the same order encode
        // wrote the fields.
        return new AddSoundInstancePacket(buffer.readInt(), ForgeRegistries.SOUND_EVENTS.getValue(buffer.m_130281_()),
                buffer.m_130066_(SoundSource.class), buffer.readBoolean());
    }

    /**
     * The sound is only played when the client knows a living entity with that id.
     */
    public void handle(Supplier<NetworkEvent.Context> ctx) {
        // The work is queued for the main thread, and the client-only code sits behind
        // DistExecutor so a dedicated server never runs ClientSideUtil.
        ctx.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
            // The entity may not be on the client yet or may already be gone; the sound is then
            // dropped, not retried.
            if (ClientSideUtil.getClientLevel().m_6815_(entityId) instanceof LivingEntity entity) {
                ClientSideUtil.playAudioInstance(entity, soundEvent, source, repeating);
            } else {
                ParasiteRexMod.LOGGER.debug("No entity {} for sound {}", entityId, soundEvent.m_11660_());
            }
        }));
        // Marked handled straight away; the queued work runs later.
        ctx.get().setPacketHandled(true);
    }
}
