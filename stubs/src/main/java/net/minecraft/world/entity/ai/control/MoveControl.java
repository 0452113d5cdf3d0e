// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public class MoveControl {
	protected final Mob f_24974_;
	protected double f_24975_, f_24976_, f_24977_, f_24978_;
	protected float f_24979_, f_24980_;
	protected Operation f_24981_ = Operation.WAIT;

	public MoveControl(Mob pMob) { this.f_24974_ = pMob; }

	public enum Operation { WAIT, MOVE_TO, STRAFE, JUMPING }

	public void m_6849_(double x, double y, double z, double speed) {
		f_24975_ = x; f_24976_ = y; f_24977_ = z; f_24978_ = speed;
		if (f_24981_ != Operation.JUMPING) f_24981_ = Operation.MOVE_TO;
	}

	/**
	 * Only MOVE_TO is handled; Minecraft also drives STRAFE and JUMPING and jumps toward a higher
	 * target.
	 */
	public void m_8126_() {
		if (f_24981_ == Operation.MOVE_TO) {
			f_24981_ = Operation.WAIT;
			double dx = f_24975_ - f_24974_.m_20185_(), dz = f_24977_ - f_24974_.m_20189_();
			f_24974_.m_146922_(m_24991_(f_24974_.m_146908_(), (float) (Mth.m_14136_(dz, dx) * 180.0F / Math.PI) - 90.0F, 90.0F));
			f_24974_.m_7910_((float) (f_24978_ * f_24974_.m_21133_(Attributes.f_22279_)));
		} else {
			f_24974_.m_21564_(0.0F);
		}
	}

	protected float m_24991_(float from, float to, float maxChange) {
		float d = Math.max(-maxChange, Math.min(maxChange, Mth.m_14177_(to - from)));
		return Mth.m_14177_(from + d);
	}
}
