/*
 * Client sound tied to one living entity: the constructor copies the entity's position and the
 * repeat flag into the inherited sound fields, and each tick after that either moves the sound to
 * the entity or stops it.
 */
package dev.draravex.parasiticrex.entity.custom;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;

/**
 * A sound that keeps to its entity's position every tick and stops once the entity is removed.
 */
public class EntityFollowingSoundInstance extends AbstractTickableSoundInstance {
    private final LivingEntity entity;

    public EntityFollowingSoundInstance(LivingEntity entity, SoundEvent soundEvent, SoundSource source, boolean repeating) {
        super(soundEvent, source, SoundInstance.m_235150_());
        this.entity = entity;
        this.f_119578_ = repeating;
        this.f_119579_ = 0;
        // The position is copied here so the sound starts at the entity before the first tick
        // moves it.
        this.f_119575_ = entity.m_20185_();
        this.f_119576_ = entity.m_20186_();
        this.f_119577_ = entity.m_20189_();
    }

    @Override
    public void m_7788_() {
        // Stopping here, instead of moving, ends even a repeating sound once its entity is
        // removed, and its position stays at the entity's last value.
        if (this.entity.m_213877_()) {
            this.m_119609_();
            return;
        }
        this.f_119575_ = this.entity.m_20185_();
        this.f_119576_ = this.entity.m_20186_();
        this.f_119577_ = this.entity.m_20189_();
    }
}
