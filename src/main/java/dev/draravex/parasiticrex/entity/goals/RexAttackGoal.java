/*
 * Extends melee chasing for the Rex: it can start only when the mob wants to chase and is not
 * fleeing, and only then is the base check run. Each tick, after the base attack logic, it
 * destroys tagged blocks inside the Rex's bounding box, and the reach grows with the Rex's own
 * size.
 */
package dev.draravex.parasiticrex.entity.goals;

import dev.draravex.parasiticrex.entity.custom.ParasiticRexEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.ForgeHooks;

public class RexAttackGoal extends MeleeAttackGoal {
    private final ParasiticRexEntity mob;

    public RexAttackGoal(ParasiticRexEntity mob) {
        super(mob, 0.7D, false);
        this.mob = mob;
    }

    @Override
    public boolean m_8036_() {
        return this.mob.shouldChase() && !this.mob.shouldFlee() && super.m_8036_();
    }

    @Override
    public void m_8037_() {
        super.m_8037_();

        breakLeaves(this.mob.m_20191_());
    }

    private void breakLeaves(AABB pArea) {
        // Bounds are floored and the loops are inclusive, so a box from 1.2 to 3.0 covers block
        // columns 1, 2 and 3.
        int minX = Mth.m_14107_(pArea.f_82288_);
        int minY = Mth.m_14107_(pArea.f_82289_);
        int minZ = Mth.m_14107_(pArea.f_82290_);
        int maxX = Mth.m_14107_(pArea.f_82291_);
        int maxY = Mth.m_14107_(pArea.f_82292_);
        int maxZ = Mth.m_14107_(pArea.f_82293_);

        for (int x = minX; x <= maxX; ++x) {
            for (int y = minY; y <= maxY; ++y) {
                // Skip rows below the target's feet that are also at or below the rex's feet
                if (this.mob.m_5448_() != null && (y < this.mob.m_5448_().m_20186_() && y <= this.mob.m_20186_())) {
                    // With target and Rex both at y 64.0, row 63 is skipped but row 64 is kept,
                    // since 64 is not below 64.
                    continue;
                }

                for (int z = minZ; z <= maxZ; ++z) {
                    BlockPos blockpos = new BlockPos(x, y, z);
                    BlockState blockstate = this.mob.m_9236_().m_8055_(blockpos);

                    if (blockstate.m_204336_(BlockTags.f_13035_)
                            && ForgeHooks.canEntityDestroy(this.mob.m_9236_(), blockpos, this.mob)) {
                        // Destroyed with drops, only when the block has the tag and Forge lets
                        // this entity break it.
                        this.mob.m_9236_().m_46953_(blockpos, true, this.mob);
                    }
                }
            }
        }
    }

    /**
     * Returns the squared reach distance the Rex can attack from
     */
    protected double m_6639_(LivingEntity pAttackTarget) {
        // With m_20205_ at 2.0 for the Rex and 0.6 for the target, this gives 2.2 squared plus
        // 0.6, which is 5.44.
        return Math.pow(this.mob.m_20205_() * 1.1, 2) + pAttackTarget.m_20205_();
    }
}
