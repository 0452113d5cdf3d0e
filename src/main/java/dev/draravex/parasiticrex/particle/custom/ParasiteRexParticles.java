/*
 * A client particle that starts along its spawn direction at a fixed speed, slows sharply every
 * tick, spins at its own random rate and picks its sprite from the set again on each tick.
 * Provider is the factory the particle engine calls, and it passes the spawn position and
 * direction straight through.
 */
package dev.draravex.parasiticrex.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

public class ParasiteRexParticles extends TextureSheetParticle {
    private final SpriteSet spriteSet;
    private final float rotationSpeed;

    protected ParasiteRexParticles(ClientLevel level, double xCoord, double yCoord, double zCoord, SpriteSet spriteSet, double xd, double yd, double zd) {
        super(level, xCoord, yCoord, zCoord, xd, yd, zd);
        this.spriteSet = spriteSet;
        this.f_107225_ = 18;

        // Keep the given direction, but start at a fixed speed
        float initialSpeed = 4.0f;
        // Worked example: a direction of (3, 4, 0) has length 5, so the velocity becomes (0.6,
        // 0.8, 0) × 4/20 = (0.12, 0.16, 0). A zero direction skips this step, which avoids
        // dividing by zero and leaves the superclass velocity as it was.
        double speed = Math.sqrt(xd * xd + yd * yd + zd * zd);

        if (speed > 0.0) {
            this.f_107215_ = xd / speed * (initialSpeed / 20.0);
            this.f_107216_ = yd / speed * (initialSpeed / 20.0);
            this.f_107217_ = zd / speed * (initialSpeed / 20.0);
        }

        this.f_107663_ = 0.3f;
        this.f_172258_ = 0.8f;

        // A random float is scaled by 360 and shifted down by 180, then turned into radians by the
        // factor π/180. The spin rate is a random value times 0.1 and stays fixed for the
        // particle's life.
        this.f_107231_ = (this.f_107223_.m_188501_() * 360f - 180f) * 0.017453292f;
        this.rotationSpeed = (float) (this.f_107223_.m_188583_() * 0.1);

        this.f_107227_ = 0.1098f;
        this.f_107228_ = 0.1098f;
        this.f_107229_ = 0.1098f;
        this.f_107230_ = 1.0f;

        this.m_108339_(spriteSet);
        this.f_107219_ = true;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // After the superclass has moved the particle, the velocity drops to a tenth, so motion is
        // nearly gone within a few ticks. When f_107218_ is set, the x and z parts drop by a
        // further factor of 0.6.
        this.f_107215_ *= 0.1;
        this.f_107216_ *= 0.1;
        this.f_107217_ *= 0.1;

        if (this.f_107218_) {
            f_107215_ *= 0.6;
            f_107217_ *= 0.6;
        }

        this.f_107204_ = this.f_107231_;
        this.f_107231_ += this.rotationSpeed;

        this.m_108339_(spriteSet);
    }

    public @NotNull ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet spriteSet) {
            this.sprites = spriteSet;
        }

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType particleType, @NotNull ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
            return new ParasiteRexParticles(level, x, y, z, sprites, dx, dy, dz);
        }
    }
}
