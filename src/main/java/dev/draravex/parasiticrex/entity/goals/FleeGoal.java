/*
 * Drives the Rex's fake-out retreat as a goal: it becomes usable when the mob reports it should
 * flee, and it never asks to stop, so it ends only when the mob is removed. Starting it calls
 * m_6858_(true) on the mob, arms a 100-tick removal timer, picks a point away from the current
 * target and plays the flee sound. Each tick re-issues navigation to a recomputed point, and once
 * the Rex is close to that point it notifies tracking clients and discards the Rex.
 */
package dev.draravex.parasiticrex.entity.goals;

import dev.draravex.parasiticrex.ParasiteRexMod;
import dev.draravex.parasiticrex.entity.custom.ParasiticRexEntity;
import dev.draravex.parasiticrex.networking.ParasiteRexPacketHandler;
import dev.draravex.parasiticrex.networking.packets.AddSoundInstancePacket;
import dev.draravex.parasiticrex.registries.SoundRegistry;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PacketDistributor;

public class FleeGoal extends Goal {
    private final ParasiticRexEntity mob;
    private Vec3 targetPos;
    /**
     * -1 means unarmed, because the tick only counts down values above zero.
     */
    private int ticksToDisappear = -1;

    public FleeGoal(ParasiticRexEntity mob) {
        this.mob = mob;
    }

    public boolean m_8036_() {
        return this.mob.shouldFlee();
    }

    private void recalculateTarget() {
        LivingEntity livingEntity = mob.m_5448_();
        if (livingEntity != null) {
            ParasiteRexMod.LOGGER.debug("faking out {}", livingEntity.m_7755_());

            Vec3 rex = mob.m_20182_();
            rex = new Vec3(rex.f_82479_, 0, rex.f_82481_);
            Vec3 player = livingEntity.m_20182_();
            player = new Vec3(player.f_82479_, 0, player.f_82481_);
            // Both positions are flattened to y 0, so the direction is horizontal; that direction
            // toward the target, with factor 20, is subtracted from the Rex's unflattened
            // position, which puts the point on the side away from the target at the Rex's own
            // height.
            this.targetPos = mob.m_20182_().m_82546_(player.m_82546_(rex).m_82541_().m_82490_(20));
        } else {
            ParasiteRexMod.LOGGER.error("Faked out without target!");
            // With no target there is nothing to flee from, so the Rex is removed and targetPos is
            // left unchanged.
            mob.m_142687_(Entity.RemovalReason.DISCARDED);
        }
    }

    @Override
    public void m_8056_() {
        ParasiteRexMod.LOGGER.debug("STARTED FAKEOUT");
        this.mob.m_6858_(true);
        this.ticksToDisappear = 100;
        recalculateTarget();

        mob.m_216990_(SoundRegistry.REX_FLEE.get());
        super.m_8056_();
    }

    public boolean m_8045_() {
        return true;
    }

    @Override
    public void m_8037_() {
        // Started without a target, the Rex was removed at once and has no point to flee to.
        if (this.targetPos == null) {
            return;
        }
        if (ticksToDisappear > 0) {
            this.ticksToDisappear--;
            if (ticksToDisappear == 0) {
                // Armed at 100, this fires on the hundredth tick, so the Rex leaves even if it
                // never reaches its point.
                mob.m_142687_(Entity.RemovalReason.KILLED);
                return;
            }
        }
        if (!this.mob.m_21573_().m_26572_()) {
            recalculateTarget();
            this.mob.m_21573_().m_26519_(this.targetPos.m_7096_(), this.targetPos.m_7098_(),
                    this.targetPos.m_7094_(), this.mob.m_21133_(Attributes.f_22279_));
        }

        Vec3 pos = mob.m_20182_();
        pos = new Vec3(pos.m_7096_(), 0, pos.m_7094_());
        // Both points use y 0, so height differences do not add to the distance.
        double dist = pos.m_82531_(this.targetPos.m_7096_(), 0, this.targetPos.m_7094_());

        ParasiteRexMod.LOGGER.debug("{} from {}", dist, this.targetPos);

        if (dist < 25) {
            // The flee sound is sent to tracking clients before the Rex is discarded, while they
            // still track it.
            ParasiteRexPacketHandler.INSTANCE.send(
                    PacketDistributor.TRACKING_ENTITY.with(()->this.mob),
                    new AddSoundInstancePacket(mob.m_19879_(), SoundRegistry.REX_FLEE.get(), SoundSource.AMBIENT, false));
            mob.m_142687_(Entity.RemovalReason.DISCARDED);
        }

        super.m_8037_();
    }
}
