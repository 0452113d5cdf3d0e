/*
 * Client-only helpers for packet handlers. One returns the client's current level. The other
 * starts a new EntityFollowingSoundInstance built from the given entity, sound event, source and
 * repeat flag.
 */
package dev.draravex.parasiticrex.networking.packets;

import dev.draravex.parasiticrex.entity.custom.EntityFollowingSoundInstance;

import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ClientSideUtil {
    public static Level getClientLevel() {
        return Minecraft.m_91087_().f_91073_;
    }

    public static void playAudioInstance(LivingEntity entity, SoundEvent soundEvent, SoundSource source, boolean repeating) {
        Minecraft.m_91087_().m_91106_().m_120367_(new EntityFollowingSoundInstance(entity, soundEvent, source, repeating));
    }
}
