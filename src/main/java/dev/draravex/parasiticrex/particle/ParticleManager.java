/*
 * Spawns particles on an ellipsoid fitted to an entity's bounding box. Each particle is pushed a
 * fixed distance further out and given its outward direction as its velocity.
 */
package dev.draravex.parasiticrex.particle;

import java.util.Random;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ParticleManager {
    private static final Random RANDOM = new Random();

    /**
     * Adds amount particles around the entity's body through its level, each starting distance
     * blocks out from the body and moving further outward.
     */
    public static void addParticlesAroundSelf(ParticleOptions particle, int distance, int amount, Entity entity) {
        AABB box = entity.m_20191_();
        Vec3 centre = new Vec3((box.f_82288_ + box.f_82291_) / 2, (box.f_82289_ + box.f_82292_) / 2, (box.f_82290_ + box.f_82293_) / 2);
        for (int i = 0; i < amount; i++) {
            // Three Gaussian components, once normalised, give a direction spread evenly over the
            // sphere. This same unit vector places the particle and becomes its velocity.
            Vec3 dir = new Vec3(RANDOM.nextGaussian(), RANDOM.nextGaussian(), RANDOM.nextGaussian()).m_82541_();
            // Each axis is scaled by half the box's extent, which puts the point on the ellipsoid
            // inscribed in the box. For example, a 4-wide, 4-tall box with dir (0,1,0) and
            // distance 2 gives centre + (0,2,0) + (0,2,0), which is 4 above the centre.
            Vec3 pos = centre.m_82549_(new Vec3(dir.f_82479_ * (box.f_82291_ - box.f_82288_) / 2, dir.f_82480_ * (box.f_82292_ - box.f_82289_) / 2,
                    dir.f_82481_ * (box.f_82293_ - box.f_82290_) / 2)).m_82549_(dir.m_82490_(distance));
            // The unit direction goes in as the x, y and z speed arguments, so every particle
            // starts moving straight away from the body.
            entity.m_9236_().m_7106_(particle, pos.f_82479_, pos.f_82480_, pos.f_82481_, dir.f_82479_, dir.f_82480_, dir.f_82481_);
        }
    }
}
