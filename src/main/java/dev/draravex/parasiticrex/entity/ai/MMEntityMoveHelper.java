/*
 * Replaces MoveControl's m_8126_ with handling chosen by the operation in f_24981_. STRAFE scales
 * the inputs to speed, probes the block they lead to, applies speed and inputs, and ends in WAIT.
 * MOVE_TO sets WAIT first, turns the mob toward the target through m_24991_ with maxRotate, sets
 * speed, and may switch to JUMPING. JUMPING holds the speed until m_20096_() is true, and any
 * other operation zeroes the forward input.
 */
package dev.draravex.parasiticrex.entity.ai;

import java.util.Objects;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.NodeEvaluator;

public class MMEntityMoveHelper extends MoveControl {
    private final float maxRotate;
    public MMEntityMoveHelper(Mob pMob, float maxRotate) {
        super(pMob);
        this.maxRotate = maxRotate;
    }

    @Override
    public void m_8126_() {
        if (this.f_24981_ == MoveControl.Operation.STRAFE) {
            float baseSpeed = (float) this.f_24974_.m_21172_(Attributes.f_22279_);
            float speed = (float) this.f_24978_ * baseSpeed;
            float forward = this.f_24979_;
            float strafe = this.f_24980_;
            // The length is clamped to at least 1 so short inputs are not stretched and nothing
            // divides by zero. For example, 3 and 4 give 5, both scale by speed/5, and the result
            // has length speed.
            float length = Mth.m_14116_(forward * forward + strafe * strafe);
            if (length < 1.0F) {
                length = 1.0F;
            }

            length = speed / length;
            forward *= length;
            strafe *= length;
            // The angle from m_146908_ is in degrees and is scaled by π/180 into radians here.
            float sin = Mth.m_14031_(this.f_24974_.m_146908_() * ((float)Math.PI / 180F));
            float cos = Mth.m_14089_(this.f_24974_.m_146908_() * ((float)Math.PI / 180F));
            float offsetX = forward * cos - strafe * sin;
            float offsetZ = strafe * cos + forward * sin;
            PathNavigation pathnavigation = this.f_24974_.m_21573_();
            NodeEvaluator nodeevaluator = pathnavigation.m_26575_();
            // If the block at the rotated offset is not WALKABLE, strafing falls back to straight
            // ahead at baseSpeed, without the f_24978_ factor.
            if (nodeevaluator.m_8086_(this.f_24974_.m_9236_(), Mth.m_14107_(this.f_24974_.m_20185_() + offsetX), Mth.m_14107_(this.f_24974_.m_20186_()), Mth.m_14107_(this.f_24974_.m_20189_() + offsetZ)) != BlockPathTypes.WALKABLE) {
                this.f_24979_ = 1.0F;
                this.f_24980_ = 0.0F;
                speed = baseSpeed;
            }

            // The mob receives the unscaled f_24979_ and f_24980_; the scaled forward and strafe
            // locals only choose which block is probed.
            this.f_24974_.m_7910_(speed);
            this.f_24974_.m_21564_(this.f_24979_);
            this.f_24974_.m_21570_(this.f_24980_);
            this.f_24981_ = MoveControl.Operation.WAIT;
        } else if (this.f_24981_ == MoveControl.Operation.MOVE_TO) {
            // Setting WAIT first means each MOVE_TO request is used once, unless the jump check
            // below replaces it with JUMPING.
            this.f_24981_ = MoveControl.Operation.WAIT;
            double dx = this.f_24975_ - this.f_24974_.m_20185_();
            double dz = this.f_24977_ - this.f_24974_.m_20189_();
            double dy = this.f_24976_ - this.f_24974_.m_20186_();
            double distSqr = dx * dx + dy * dy + dz * dz;
            // The test is on squared distance, so 2.5000003E-7 means the target lies within about
            // 0.0005 units. The forward input is then zeroed and the call returns with the
            // operation at WAIT.
            if (distSqr < 2.5000003E-7F) {
                this.f_24974_.m_21564_(0.0F);
                return;
            }

            // The angle from m_14136_(dz, dx) is scaled by 180/π into degrees and shifted by 90
            // before m_24991_ turns the mob toward it.
            float yaw = (float)(Mth.m_14136_(dz, dx) * 57.29577791868205) - 90.0F;
            this.f_24974_.m_146922_(this.m_24991_(this.f_24974_.m_146908_(), yaw, maxRotate));
            this.f_24974_.m_7910_((float)(this.f_24978_ * Objects.requireNonNull(this.f_24974_.m_21051_(Attributes.f_22279_)).m_22135_()));
            // The squared horizontal distance is compared with the width itself, not its square. A
            // mob of width 3 jumps when under 3, and any width below 1 uses 1.
            if (dy > this.f_24974_.getStepHeight() && dx * dx + dz * dz < Math.max(1.0F, this.f_24974_.m_20205_())) {
                this.f_24974_.m_21569_().m_24901_();
                this.f_24981_ = MoveControl.Operation.JUMPING;
            }
        } else if (f_24981_ == Operation.JUMPING) {
            f_24974_.m_7910_((float) (f_24978_ * f_24974_.m_21172_(Attributes.f_22279_)));

            if (f_24974_.m_20096_()) {
                f_24981_ = MoveControl.Operation.WAIT;
            }

        } else {
            this.f_24974_.m_21564_(0.0F);
        }
    }
}
