// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.targeting.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;

public abstract class Level implements BlockGetter {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.create(new ResourceLocation("minecraft", "overworld"));
	public final boolean f_46443_;
	private final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();

	protected Level(boolean clientSide) { this.f_46443_ = clientSide; }

	public boolean m_5776_() { return f_46443_; }
	public ResourceKey<Level> m_46472_() { return f_46428_; }
	public abstract List<? extends Player> m_6907_();
	public abstract void m_6263_(Player pPlayer, double pX, double pY, double pZ, SoundEvent pSound, SoundSource pSource, float pVolume, float pPitch);
	public abstract void m_7106_(ParticleOptions pParticle, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed);

	public void m_247517_(Player pPlayer, BlockPos pPos, SoundEvent pSound, SoundSource pSource) {
		m_6263_(pPlayer, pPos.m_123341_() + 0.5, pPos.m_123342_() + 0.5, pPos.m_123343_() + 0.5, pSound, pSource, 1.0F, 1.0F);
	}

	@Override public BlockState m_8055_(BlockPos pPos) {
		BlockState s = blocks.get(new BlockPos(pPos));
		// Unset positions read as stone from y -64 up to y 63 and as air elsewhere, instead of
		// coming from loaded chunks.
		return s != null ? s : (pPos.m_123342_() < 64 && pPos.m_123342_() >= m_141937_() ? Blocks.f_50069_ : Blocks.f_50016_).m_49966_();
	}
	@Override public FluidState m_6425_(BlockPos pPos) { return new FluidState(m_8055_(pPos).m_60713_(Blocks.f_49990_) ? Fluid.WATER : Fluid.EMPTY); }
	@Override public int m_141937_() { return -64; }
	public boolean m_46597_(BlockPos pPos, BlockState pState) { blocks.put(new BlockPos(pPos), pState); return true; }
	/**
	 * The drop flag and entity are ignored: nothing ever drops here, unlike Minecraft when drops
	 * are asked for.
	 */
	public boolean m_46953_(BlockPos pPos, boolean pDropBlock, Entity pEntity) {
		if (m_8055_(pPos).m_60795_()) return false;
		System.out.println("[block] " + m_8055_(pPos).m_60734_() + " destroyed at " + pPos.m_123341_() + " " + pPos.m_123342_() + " " + pPos.m_123343_());
		return m_46597_(pPos, Blocks.f_50016_.m_49966_());
	}

	/**
	 * This samples the segment about ten times per block and ignores the block and fluid modes, so
	 * thin shapes and fluids are not handled as Minecraft does.
	 */
	public BlockHitResult m_45547_(ClipContext pContext) {
		Vec3 d = pContext.to.m_82546_(pContext.from);
		int steps = (int) Math.ceil(d.m_82554_(Vec3.ZERO) * 10);
		for (int i = 0; i <= steps; i++) {
			BlockPos p = BlockPos.m_274561_(pContext.from.f_82479_ + d.f_82479_ * i / Math.max(steps, 1), pContext.from.f_82480_ + d.f_82480_ * i / Math.max(steps, 1), pContext.from.f_82481_ + d.f_82481_ * i / Math.max(steps, 1));
			if (!m_8055_(p).m_60795_()) return new BlockHitResult(p);
		}
		return new BlockHitResult(null);
	}

	public List<Entity> entities() { return entities; }
	public Entity m_6815_(int pId) { return entities.stream().filter(e -> e.m_19879_() == pId).findFirst().orElse(null); }

	/**
	 * The join event is posted after the entity is already listed and cannot stop it, whereas
	 * Forge's event is cancelable.
	 */
	public boolean m_7967_(Entity pEntity) {
		entities.add(pEntity);
		pEntity.onAddedToWorld();
		MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(pEntity, this));
		return true;
	}

	public void removeEntity(Entity pEntity) { if (entities.remove(pEntity)) pEntity.onRemovedFromWorld(); }

	public List<Player> m_45955_(TargetingConditions pConditions, LivingEntity pEntity, AABB pArea) {
		List<Player> out = new ArrayList<>();
		for (Player p : m_6907_()) if (pArea.contains(p.m_20182_()) && pConditions.m_26885_(pEntity, p)) out.add(p);
		return out;
	}

	public Player m_45949_(TargetingConditions pConditions, LivingEntity pEntity, double pX, double pY, double pZ) {
		return m_45982_(m_6907_(), pConditions, pEntity, pX, pY, pZ);
	}

	public <T extends LivingEntity> T m_45982_(List<? extends T> pEntities, TargetingConditions pConditions, LivingEntity pEntity, double pX, double pY, double pZ) {
		return pEntities.stream().filter(e -> pConditions.m_26885_(pEntity, e)).min(Comparator.comparingDouble(e -> e.m_20182_().m_82531_(pX, pY, pZ))).orElse(null);
	}

	public <T extends Entity> List<T> m_6443_(Class<T> pClass, AABB pArea, Predicate<? super T> pFilter) {
		List<Entity> all = new ArrayList<>(entities);
		all.addAll(m_6907_());
		return all.stream().filter(pClass::isInstance).map(pClass::cast).filter(e -> e.m_20191_().intersects(pArea) && pFilter.test(e)).toList();
	}
}
