// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.entity;

import net.minecraft.commands.arguments.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.syncher.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
	private static final EntityDataAccessor<Boolean> SPRINTING = SynchedEntityData.m_135353_(Entity.class, EntityDataSerializers.f_135035_);
	private static int nextId = 1;
	private final EntityType<?> type;
	private Level level;
	private int id = nextId++;
	private double x, y, z;
	private float yRot, xRot;
	private RemovalReason removalReason;
	private double walked;
	protected final RandomSource f_19796_ = RandomSource.m_216327_();
	protected final SynchedEntityData f_19804_ = new SynchedEntityData(this);

	public Entity(EntityType<?> pType, Level pLevel) {
		this.type = pType;
		this.level = pLevel;
		f_19804_.m_135372_(SPRINTING, false);
		m_8097_();
	}

	public enum RemovalReason { KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION }

	protected abstract void m_8097_();
	protected abstract void m_7378_(CompoundTag pCompound);
	protected abstract void m_7380_(CompoundTag pCompound);

	public EntityType<?> m_6095_() { return type; }
	public Level m_9236_() { return level; }
	public SynchedEntityData m_20088_() { return f_19804_; }
	public int m_19879_() { return id; }
	public void m_20234_(int id) { this.id = id; }
	public Component m_7755_() { return Component.m_237115_(type.m_20675_()); }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public Vec3 m_20182_() { return new Vec3(x, y, z); }
	public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }
	public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public float m_146908_() { return yRot; }
	public void m_146922_(float yRot) { this.yRot = yRot; }
	public float m_146909_() { return xRot; }
	public void m_146926_(float xRot) { this.xRot = xRot; }
	public float m_20205_() { return type.m_20678_(); }
	public float m_20206_() { return type.m_20679_(); }
	public float m_20192_() { return m_20206_() * 0.85F; }
	public double m_20188_() { return y + m_20192_(); }
	public Vec3 m_146892_() { return new Vec3(x, m_20188_(), z); }
	public Vec3 m_20154_() { return Vec3.m_82498_(xRot, yRot); }
	public AABB m_20191_() { float w = m_20205_() / 2; return new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w); }
	public float m_20270_(Entity other) { return (float) m_20182_().m_82554_(other.m_20182_()); }
	public double m_20280_(Entity other) { return m_20182_().m_82531_(other.x, other.y, other.z); }
	/**
	 * Grounded here means the block just below is not air; in Minecraft onGround is a flag set by
	 * collision during movement.
	 */
	public boolean m_20096_() { return !level.m_8055_(BlockPos.m_274561_(x, y - 0.01, z)).m_60795_(); }
	public boolean m_5842_() { return !level.m_6425_(BlockPos.m_274561_(x, m_20188_(), z)).m_76178_(); }
	public boolean canStartSwimming() { return false; }
	public float getStepHeight() { return 0.6F; }
	public boolean m_20142_() { return f_19804_.m_135370_(SPRINTING); }
	public void m_6858_(boolean sprinting) { f_19804_.m_135381_(SPRINTING, sprinting); }
	public void m_6210_() { }
	public boolean m_6084_() { return !m_213877_(); }
	public boolean m_213877_() { return removalReason != null; }
	public RemovalReason m_146911_() { return removalReason; }

	public void m_142687_(RemovalReason reason) {
		if (removalReason == null) { removalReason = reason; level.removeEntity(this); }
	}

	public void onAddedToWorld() { }
	public void onRemovedFromWorld() { }
	/**
	 * Empty here, whereas Minecraft's tick runs the base tick for fire, fluids and portals.
	 */
	public void m_8119_() { }

	public SoundSource m_5720_() { return SoundSource.NEUTRAL; }
	public void m_5496_(SoundEvent sound, float volume, float pitch) { level.m_6263_(null, x, y, z, sound, m_5720_(), volume, pitch); }
	public void m_216990_(SoundEvent sound) { m_5496_(sound, 1.0F, 1.0F); }
	protected void m_7355_(BlockPos pPos, BlockState pState) { }

	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		Vec3 from = anchor == EntityAnchorArgument.Anchor.EYES ? m_146892_() : m_20182_();
		double dx = target.f_82479_ - from.f_82479_, dy = target.f_82480_ - from.f_82480_, dz = target.f_82481_ - from.f_82481_;
		xRot = Mth.m_14177_((float) (-(Mth.m_14136_(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0F / (float) Math.PI)));
		yRot = Mth.m_14177_((float) (Mth.m_14136_(dz, dx) * 180.0F / (float) Math.PI) - 90.0F);
	}

	/**
	 * Moves straight along the yaw with no collision; Minecraft moves entities through
	 * collision-checked movement.
	 */
	protected void moveForward(float distance) {
		double ox = x, oz = z;
		if (distance != 0) {
			x -= Mth.m_14031_(yRot * ((float) Math.PI / 180F)) * distance;
			z += Mth.m_14089_(yRot * ((float) Math.PI / 180F)) * distance;
		}
		walked += Math.sqrt((x - ox) * (x - ox) + (z - oz) * (z - oz));
		if (walked >= 1) { walked -= 1; BlockPos below = BlockPos.m_274561_(x, y - 0.2, z); m_7355_(below, level.m_8055_(below)); }
	}

	/**
	 * Writes only the subclass data; Minecraft's save also writes position, motion, rotation and
	 * UUID, and load reads them back.
	 */
	public CompoundTag m_20240_(CompoundTag tag) { m_7380_(tag); return tag; }
	public void m_20258_(CompoundTag tag) { m_7378_(tag); }
}
