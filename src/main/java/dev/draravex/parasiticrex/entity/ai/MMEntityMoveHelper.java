package dev.draravex.parasiticrex.entity.ai;

import java.util.Objects;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.NodeEvaluator;

/**
 * Turning per tick is capped by maxRotate. STRAFE, MOVE_TO and JUMPING each drop back to WAIT, so
 * a move must be requested again to continue.
 */
public class MMEntityMoveHelper extends MoveControl {
    private final float maxRotate;
    public MMEntityMoveHelper(Mob pMob, float maxRotate) {
        super(pMob);
        this.maxRotate = maxRotate;
    }

    @Override
    public void m_8126_() {
        if (this.f_24981_ == MoveControl.Operation.STRAFE) {
            float f = (float) this.f_24974_.m_21172_(Attributes.f_22279_);
            float f1 = (float) this.f_24978_ * f;
            float f2 = this.f_24979_;
            float f3 = this.f_24980_;
            // The length is clamped to at least 1 so short inputs are not stretched and nothing
            // divides by zero. For example, 3 and 4 give 5, both scale by f1/5, and the result has
            // length f1.
            float f4 = Mth.m_14116_(f2 * f2 + f3 * f3);
            if (f4 < 1.0F) {
                f4 = 1.0F;
            }

            f4 = f1 / f4;
            f2 *= f4;
            f3 *= f4;
            float f5 = Mth.m_14031_(this.f_24974_.m_146908_() * ((float)Math.PI / 180F));
            float f6 = Mth.m_14089_(this.f_24974_.m_146908_() * ((float)Math.PI / 180F));
            float f7 = f2 * f6 - f3 * f5;
            float f8 = f3 * f6 + f2 * f5;
            PathNavigation pathnavigation = this.f_24974_.m_21573_();
            NodeEvaluator nodeevaluator = pathnavigation.m_26575_();
            // If the block at the rotated offset is not WALKABLE, strafing falls back to straight
            // ahead at speed f, without the f_24978_ factor.
            if (nodeevaluator.m_8086_(this.f_24974_.m_9236_(), Mth.m_14107_(this.f_24974_.m_20185_() + f7), Mth.m_14107_(this.f_24974_.m_20186_()), Mth.m_14107_(this.f_24974_.m_20189_() + f8)) != BlockPathTypes.WALKABLE) {
                this.f_24979_ = 1.0F;
                this.f_24980_ = 0.0F;
                f1 = f;
            }

            this.f_24974_.m_7910_(f1);
            this.f_24974_.m_21564_(this.f_24979_);
            this.f_24974_.m_21570_(this.f_24980_);
            this.f_24981_ = MoveControl.Operation.WAIT;
        } else if (this.f_24981_ == MoveControl.Operation.MOVE_TO) {
            this.f_24981_ = MoveControl.Operation.WAIT;
            // Note that d1 is the z difference and d2 is the y difference.
            double d0 = this.f_24975_ - this.f_24974_.m_20185_();
            double d1 = this.f_24977_ - this.f_24974_.m_20189_();
            double d2 = this.f_24976_ - this.f_24974_.m_20186_();
            // This is a squared distance, so the threshold is compared without taking a square
            // root.
            double d3 = d0 * d0 + d2 * d2 + d1 * d1;
            if (d3 < 2.5000003E-7F) {
                this.f_24974_.m_21564_(0.0F);
                return;
            }

            // The factor converts radians to degrees, and the 90 is then subtracted.
            float f9 = (float)(Mth.m_14136_(d1, d0) * 57.29577791868205) - 90.0F;
            this.f_24974_.m_146922_(this.m_24991_(this.f_24974_.m_146908_(), f9, maxRotate));
            // This throws NullPointerException if the mob has no Attributes.f_22279_ instance.
            this.f_24974_.m_7910_((float)(this.f_24978_ * Objects.requireNonNull(this.f_24974_.m_21051_(Attributes.f_22279_)).m_22135_()));
            // The squared horizontal distance is compared with the plain width, so a width of 3
            // jumps only within about 1.73 blocks.
            if (d2 > this.f_24974_.getStepHeight() && d0 * d0 + d1 * d1 < Math.max(1.0F, this.f_24974_.m_20205_())) {
                this.f_24974_.m_21569_().m_24901_();
                this.f_24981_ = MoveControl.Operation.JUMPING;
            }
        } else if (f_24981_ == Operation.JUMPING) {
            f_24974_.m_7910_((float) (f_24978_ * f_24974_.m_21172_(Attributes.f_22279_)));

            // The state stays JUMPING, reapplying speed every tick, until m_20096_ returns true.
            if (f_24974_.m_20096_()) {
                f_24981_ = MoveControl.Operation.WAIT;
            }

        } else {
            this.f_24974_.m_21564_(0.0F);
        }
    }
}
