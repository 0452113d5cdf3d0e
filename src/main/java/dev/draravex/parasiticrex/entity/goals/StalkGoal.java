package dev.draravex.parasiticrex.entity.goals;

import dev.draravex.parasiticrex.ParasiteRexMod;
import dev.draravex.parasiticrex.entity.custom.ParasiticRexEntity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Follows the Rex's target on foot while the Rex should stalk it.
 */
public class StalkGoal extends Goal {
    private final ParasiticRexEntity mob;

    public StalkGoal(ParasiticRexEntity mob) {
        this.mob = mob;
    }

    /**
     * No flags are set, so this goal claims nothing against other goals and keeps running for as
     * long as shouldStalk holds.
     */
    public boolean m_8036_() {
        return this.mob.shouldStalk();
    }

    @Override
    public void m_8056_() {
        ParasiteRexMod.LOGGER.debug("STARTED STALKING");
        // Walks, never sprints, while stalking.
        this.mob.m_6858_(false);
        super.m_8056_();
    }

    @Override
    public void m_8037_() {
        // Null when no target is held; the goal then ticks without moving.
        LivingEntity livingEntity = this.mob.m_5448_();
        // A new path is only asked for when none is in progress, so the target's position is
        // picked up again on arrival.
        if (livingEntity != null && !this.mob.m_21573_().m_26572_()) {
            // Path speed is the rex's current value of the same attribute, not a fixed number.
            this.mob.m_21573_().m_26519_(livingEntity.m_20185_(), livingEntity.m_20186_(), livingEntity.m_20189_(),
                    this.mob.m_21133_(Attributes.f_22279_));
        }
        super.m_8037_();
    }
}
