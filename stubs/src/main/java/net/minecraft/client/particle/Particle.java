// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.util.*;

public abstract class Particle {
	protected final ClientLevel f_107208_;
	protected double f_107212_, f_107213_, f_107214_, f_107215_, f_107216_, f_107217_;
	protected boolean f_107218_, f_107219_ = true;
	protected final RandomSource f_107223_ = RandomSource.m_216327_();
	protected int f_107224_, f_107225_;
	protected float f_107227_ = 1, f_107228_ = 1, f_107229_ = 1, f_107230_ = 1, f_107231_, f_107204_, f_172258_ = 0.98F;
	private boolean removed;

	protected Particle(ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
		this.f_107208_ = pLevel;
		f_107212_ = pX; f_107213_ = pY; f_107214_ = pZ;
		f_107215_ = pXSpeed; f_107216_ = pYSpeed; f_107217_ = pZSpeed;
		f_107225_ = (int) (4.0F / (f_107223_.m_188501_() * 0.9F + 0.1F));
	}

	public void m_5989_() {
		if (f_107224_++ >= f_107225_) { removed = true; return; }
		f_107212_ += f_107215_; f_107213_ += f_107216_; f_107214_ += f_107217_;
		// Unlike Minecraft, no gravity is applied, and collision is a single block lookup at the
		// new position.
		if (f_107219_ && !f_107208_.m_8055_(BlockPos.m_274561_(f_107212_, f_107213_, f_107214_)).m_60795_()) { f_107213_ = Math.floor(f_107213_) + 1; f_107216_ = 0; f_107218_ = true; }
		f_107215_ *= f_172258_; f_107216_ *= f_172258_; f_107217_ *= f_172258_;
	}

	public boolean m_107276_() { return !removed; }
	public float roll() { return f_107231_; }
	public abstract ParticleRenderType m_7556_();
}
