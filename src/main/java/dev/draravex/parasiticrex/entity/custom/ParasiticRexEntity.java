/*
 * Defines a large hostile mob that runs in either a stalking or an aggressive phase, taken from
 * the shared static WORLD_STALK_PHASE flag, which m_6518_ flips on every spawn so consecutive
 * rexes alternate. Aggressive rexes also get a FLEE or CHARGE behaviour, held in a field, mirrored
 * into the synced CHARGE_ACCESSOR flag for the client animation controller, and saved to NBT so
 * loading restores the phase. The server tick runs a TaskScheduler that the nested goals use for
 * delayed actions, counts ticks to discard the mob after configured limits, and sets m_6858_ from
 * shouldChase and shouldFlee. Two nested goals handle vanishing when watched while stalking and
 * the behaviour-dependent start of an attack.
 */
package dev.draravex.parasiticrex.entity.custom;

import dev.draravex.parasiticrex.ParasiteRexMod;
import dev.draravex.parasiticrex.config.ParasiteRexServerConfig;
import dev.draravex.parasiticrex.entity.ai.MMEntityMoveHelper;
import dev.draravex.parasiticrex.entity.ai.PRNavigation;
import dev.draravex.parasiticrex.entity.goals.FleeGoal;
import dev.draravex.parasiticrex.entity.goals.RexAttackGoal;
import dev.draravex.parasiticrex.entity.goals.StalkGoal;
import dev.draravex.parasiticrex.networking.ParasiteRexPacketHandler;
import dev.draravex.parasiticrex.networking.packets.AddSoundInstancePacket;
import dev.draravex.parasiticrex.networking.packets.ShakeCameraPacket;
import dev.draravex.parasiticrex.particle.ParticleManager;
import dev.draravex.parasiticrex.registries.ParticleRegistry;
import dev.draravex.parasiticrex.registries.SoundRegistry;
import dev.draravex.parasiticrex.taskscheduler.TaskScheduler;
import dev.draravex.parasiticrex.util.ViewUtil;

import java.util.EnumSet;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraftforge.network.PacketDistributor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ParasiticRexEntity extends Monster implements NeutralMob, GeoEntity {
	/**
	 * Synced flag written by setActivated: true while m_5448_ is non-null. The animation
	 * controller reads it so that only an activated rex uses the run or charge animations.
	 */
	public static final EntityDataAccessor<Boolean> ACTIVE_ACCESSOR = SynchedEntityData.m_135353_(
			ParasiticRexEntity.class,
			EntityDataSerializers.f_135035_);
	/**
	 * Synced flag that is true only while the behaviour is CHARGE; it lets the client play
	 * misc.charge in place of the plain run animation.
	 */
	public static final EntityDataAccessor<Boolean> CHARGE_ACCESSOR = SynchedEntityData.m_135353_(
			ParasiticRexEntity.class,
			EntityDataSerializers.f_135035_);
	public static Vec2 DIMENSIONS = new Vec2(4, 4);
	/**
	 * UniformInt built by TimeUtil.m_145020_ from 20 and 39; m_6825_ samples it to set the
	 * remaining persistent anger time.
	 */
	private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);
	/**
	 * Shared by every rex: read in the constructor and in m_6518_, and flipped on each m_6518_
	 * call. Being static and not saved, it starts as true again whenever the class is loaded.
	 */
	public static boolean WORLD_STALK_PHASE = true;
	/**
	 * Used only for the constructor's FLEE or CHARGE roll.
	 */
	private static final Random RANDOM = new Random();
	AnimatableInstanceCache animCache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Queue of delayed callbacks, ticked only on the server in m_8119_; both nested goals schedule
	 * into it, so a callback fires only while this mob keeps ticking.
	 */
	private final TaskScheduler tasks = new TaskScheduler();
	private int remainingPersistentAngerTime;
	private UUID persistentAngerTarget;
	/**
	 * Consecutive server ticks with a non-null m_5448_, reset to zero on any tick without one.
	 */
	private int ticksWithTarget = 0;
	/**
	 * true means stalking; set in the constructor, in m_6518_, and from saved data in m_7378_.
	 */
	private boolean ownStalkPhase;
	/**
	 * Counted only while patrolMode is set; once it passes REX_TOTAL_ACTIVITY_TICKS the mob is
	 * discarded.
	 */
	private int totalActivityTicks = 0;
	private boolean patrolMode = false;
	/**
	 * null for a stalking rex, FLEE or CHARGE for an aggressive one.
	 */
	private AggressiveBehaviour aggressiveBehaviour;

	public ParasiticRexEntity(EntityType<? extends Monster> pEntityType, Level pLevel) {
		super(pEntityType, pLevel);
		this.f_21342_ = new MMEntityMoveHelper(this, 90.0F);
		// Captures the global phase at construction; m_6518_ assigns it again and m_7378_
		// overrides it from saved data.
		ownStalkPhase = WORLD_STALK_PHASE;

		ParasiteRexMod.LOGGER.debug("stalk phase: {}", ownStalkPhase);

		// A stalking rex keeps a null behaviour, which shouldChase and shouldStalk treat as not
		// FLEE.
		if (!ownStalkPhase) {
			// With fleeing enabled, FLEE has a one in PARASITE_REX_FLEE_CHANCE chance: a value of
			// 4 gives FLEE only when nextInt(4) returns 0, so 25%. A value below 1 makes nextInt
			// throw IllegalArgumentException.
			if (ParasiteRexServerConfig.PARASITE_REX_FLEE_ENABLED.get() == 1) {
				// Behaviour is selected only in agressive phase
				setBehaviour(
						RANDOM.nextInt(ParasiteRexServerConfig.PARASITE_REX_FLEE_CHANCE.get()) == 0 ? AggressiveBehaviour.FLEE :
								AggressiveBehaviour.CHARGE);
			} else {
				setBehaviour(AggressiveBehaviour.CHARGE);
			}
		}
	}

	/**
	 * Creates a new pathfinder for the rex
	 * @param pLevel The world the mob is located in
	 * @return PRNavigation navigation pathfinder
	 */
	@Override
	protected @NotNull PathNavigation m_6037_(@NotNull Level pLevel) {
		PRNavigation navigation = new PRNavigation(this, pLevel);
		navigation.m_26529_(4f);
		return navigation;
	}

	/**
	 * Retrieves the Behaviour that is currently assigned to the rex
	 * @return AggressiveBehaviour
	 */
	public AggressiveBehaviour getBehaviour() {
		return aggressiveBehaviour;
	}

	/**
	 * Sets the behaviour of the rex and updates the synced charge flag
	 * @param behaviour Behaviour that the entity should have
	 */
	public void setBehaviour(AggressiveBehaviour behaviour) {
		this.aggressiveBehaviour = behaviour;
		// Keeps CHARGE_ACCESSOR in step with the field; passing null clears the flag.
		setCharging(behaviour == AggressiveBehaviour.CHARGE);
	}

	/**
	 * Needs the aggressive phase, a behaviour other than FLEE, a non-null m_5448_ and an m_20270_
	 * below 20. At 15 blocks the rex chases; at 25 in the aggressive phase neither chase nor stalk
	 * applies.
	 */
	public boolean shouldChase() {
		return !isInStalkingPhase() && getBehaviour() != AggressiveBehaviour.FLEE && this.m_5448_() != null
				&&
				this.m_20270_(this.m_5448_()) < 20;
	}

	/**
	 * Unlike chasing, fleeing has no distance limit: any non-null m_5448_ qualifies for a FLEE rex
	 * in the aggressive phase.
	 */
	public boolean shouldFlee() {
		return !isInStalkingPhase() && getBehaviour() == AggressiveBehaviour.FLEE && this.m_5448_() != null;
	}

	public boolean shouldStalk() {
		// A target farther than 20 blocks is stalked. Distances of exactly 20 fall between chase
		// and stalk, so neither applies.
		return isInStalkingPhase() && getBehaviour() != AggressiveBehaviour.FLEE && this.m_5448_() != null
				&&
				this.m_20270_(this.m_5448_()) > 20;
	}

	/**
	 * Defines the rex's attributes and stats such as hp and speed.
	 * @return AttributeSupplier.Builder
	 */
	public static AttributeSupplier.Builder createAttributes() {
		// Extends Monster.m_21183_ with six values; the f_22279_ value of 0.5 is also what
		// startMoving passes as the navigation speed.
		return Monster.m_21183_()
				.m_22268_(Attributes.f_22276_, 400.0D)
				.m_22268_(Attributes.f_22277_, 35D)
				.m_22268_(Attributes.f_22285_, 1D)
				.m_22268_(Attributes.f_22282_, 1D)
				.m_22268_(Attributes.f_22281_, 4D)
				.m_22268_(Attributes.f_22279_, 0.5);
	}

	/**
	 * Checks the spawn conditions of the entity
	 * @return bool
	 */
	public static boolean checkParasiticRexSpawnRules(EntityType<ParasiticRexEntity> pParasite,
			ServerLevelAccessor pLevel, MobSpawnType pSpawnType, BlockPos pPos, RandomSource pRandom) {
		// RexTimingManager is checked first, so the base check and the roll are skipped when it
		// refuses. The roll uses a fresh Random each call and passes one time in
		// PARASITE_REX_SPAWN_CHANCE; a value below 1 makes nextInt throw.
		if (!RexTimingManager.canSpawn()) {
			return false;
		}
		// Passes with a chance of 1 in SPAWN_CHANCE
		return m_217057_(pParasite, pLevel, pSpawnType, pPos, pRandom) &&
				new Random().nextInt(ParasiteRexServerConfig.PARASITE_REX_SPAWN_CHANCE.get()) == 0;
	}

	/**
	 * Makes the mob step up terrain
	 */
	@Override
	public float getStepHeight() {
		return 1f;
	}

	/**
	 * Called when the mob spawns
	 */
	@Override
	public @Nullable SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty,
			MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData,
			@Nullable CompoundTag pDataTag) {
		// Takes the phase from the global flag as it stands at spawn time.
		this.ownStalkPhase = WORLD_STALK_PHASE;

		ParasiteRexMod.LOGGER.debug("stalk phase: {}, world: {}", this.ownStalkPhase, WORLD_STALK_PHASE);
		if (this.ownStalkPhase != WORLD_STALK_PHASE) {
			ParasiteRexMod.LOGGER.error("stalk phase mismatch");
		} else {
			// Flipping the shared flag gives the next spawned rex the opposite phase.
			WORLD_STALK_PHASE = !WORLD_STALK_PHASE;
		}

		// Records the spawn with RexTimingManager, whose canSpawn gates
		// checkParasiticRexSpawnRules.
		RexTimingManager.markSpawned();

		return super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
	}

	@Override
	public double m_142593_(LivingEntity pEntity) {
		// Squares this mob's m_20205_ and adds the other entity's: widths 4 and 0.6 give 16 + 0.6
		// = 16.6.
		return (double) (this.m_20205_() * this.m_20205_()) + pEntity.m_20205_();
	}

	/**
	 * Registers all goals/ai that the entity uses to function
	 */
	@Override
	protected void m_8099_() {
		ParasiteRexMod.LOGGER.debug("Parasitic Rex Spawned!");
		int prio = 0;
		this.f_21345_.m_25352_(prio++, new FloatGoal(this));
		// condPrio keeps the slot after FloatGoal, so ParasiteDisappearGoal shares priority 1 with
		// RexAttackGoal; FleeGoal is 2, StalkGoal 3, the stroll 4 and the look goal 5.
		int condPrio = prio;
		this.f_21345_.m_25352_(prio++, new RexAttackGoal(this));
		this.f_21345_.m_25352_(prio++, new FleeGoal(this));
		this.f_21345_.m_25352_(prio++, new StalkGoal(this));
		this.f_21345_.m_25352_(condPrio, new ParasiteDisappearGoal(this));
		this.f_21345_.m_25352_(prio++, new WaterAvoidingRandomStrollGoal(this, 0.5D));
		this.f_21345_.m_25352_(prio++, new LookAtPlayerGoal(this, Player.class, 35.0F, 1.0F));

		// HurtByTargetGoal comes first, then the custom player-target goal with its must-see flag
		// set.
		int tPrio = 0;
		this.f_21346_.m_25352_(tPrio++, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(tPrio++,
				new ParasiteNearestAttackableTargetGoal<>(this, Player.class, true));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
		// Chooses an animation each time the controller runs, from the two synced flags and
		// m_20142_; 5 is the transition length given to the controller. An inactive rex only ever
		// walks or idles.
		controllers.add(new AnimationController<>(this, "Walk/Run/Idle", 5, state -> {
			RawAnimation anim;
			if (this.isActivated()) {
				if (state.isMoving()) {
					// A charging rex that is not m_20142_ walks rather than running.
					if (this.isGoingToCharge()) {
						anim = this.m_20142_() ? RawAnimation.begin().thenLoop("misc.charge") :
								DefaultAnimations.WALK;
					} else {
						anim = this.m_20142_() ? DefaultAnimations.RUN : DefaultAnimations.WALK;
					}
				} else {
					anim = DefaultAnimations.IDLE;
				}
			} else {
				anim = state.isMoving() ? DefaultAnimations.WALK : DefaultAnimations.IDLE;
			}

			return state.setAndContinue(anim);
		}));
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Both flags start false; setActivated and setCharging write them later.
		this.f_19804_.m_135372_(ACTIVE_ACCESSOR, false);
		this.f_19804_.m_135372_(CHARGE_ACCESSOR, false);
	}

	@Override
	public void m_8119_() {
		// The task queue, counters, discards and m_6858_ run only when f_46443_ is false; m_6210_
		// and super.m_8119_ run on both sides.
		if (!this.m_9236_().f_46443_) {
			// Callbacks run before the counters, so a callback that discards the mob still lets
			// the rest of this tick run.
			tasks.tick();

			if (this.m_5448_() != null) {
				this.ticksWithTarget++;
				// Having an m_5448_ clears patrolMode, which stops the activity counter below.
				this.patrolMode = false;
			} else {
				this.ticksWithTarget = 0;
			}

			// Once the rex has held a target for more than REX_TICKS_UNTIL_DESPAWN ticks in a row,
			// it is discarded. Losing the target resets the count to zero.
			if (this.ticksWithTarget > ParasiteRexServerConfig.REX_TICKS_UNTIL_DESPAWN.get()) {
				this.m_142687_(RemovalReason.DISCARDED);
			}

			// Exceeding REX_TOTAL_ACTIVITY_TICKS discards the mob and resets all three fields.
			if (this.patrolMode) {
				this.totalActivityTicks++;
				if (this.totalActivityTicks > ParasiteRexServerConfig.REX_TOTAL_ACTIVITY_TICKS.get()) {
					this.m_142687_(RemovalReason.DISCARDED);
					this.totalActivityTicks = 0;
					this.ticksWithTarget = 0;
					this.patrolMode = false;
				}
			}

			// Sprints only while chasing or fleeing
			this.m_6858_(this.shouldChase() || this.shouldFlee());
		}

		this.m_6210_();

		super.m_8119_();
	}

	/**
	 * Called when the entity is removed from the world.
	 * <p>
	 * Used for removal particle effects.
	 */
	@Override
	public void onRemovedFromWorld() {
		super.onRemovedFromWorld();
		// Runs on every removal, including the tick discards and the disappear goal, so each
		// spawns REX_PARTICLES with the arguments 3 and 70.
		ParticleManager.addParticlesAroundSelf(ParticleRegistry.REX_PARTICLES.get(), 3, 70, this);
	}

	/**
	 * Retrieves the interval in ticks between ambient sounds
	 * @return int
	 */
	@Override
	public int m_8100_() {
		// 240 ticks, twelve seconds at twenty ticks per second.
		return 240;
	}

	@Override
	public void m_6710_(@Nullable LivingEntity pTarget) {
		super.m_6710_(pTarget);
		// setActivated reads m_5448_ after the superclass call, so clearing with null also clears
		// ACTIVE_ACCESSOR.
		this.setActivated();
	}

	/**
	 * Activates the mob
	 */
	private void setActivated() {
		if (this.m_5448_() != null) {
			this.f_19804_.m_135381_(ACTIVE_ACCESSOR, true);
		} else {
			this.f_19804_.m_135381_(ACTIVE_ACCESSOR, false);
		}
	}

	private void setCharging(boolean charging) {
		this.f_19804_.m_135381_(CHARGE_ACCESSOR, charging);
	}

	/**
	 * Plays the roar or ambient sound at random intervals as needed
	 */
	@Override
	public void m_8032_() {
		// Packets are sent only when m_5776_ is false. Without an m_5448_, tracking players get
		// REX_SPAWNED_AMBIENT and players within 20 blocks get a ShakeCameraPacket; with one, only
		// REX_ROAR is sent, with no shake.
		if (!this.m_9236_().m_5776_()) {
			if (this.m_5448_() == null) {
				ParasiteRexPacketHandler.INSTANCE.send(PacketDistributor.TRACKING_ENTITY.with(() -> this),
						new AddSoundInstancePacket(this.m_19879_(), SoundRegistry.REX_SPAWNED_AMBIENT.get(),
								SoundSource.AMBIENT, false));
				ParasiteRexPacketHandler.INSTANCE.send(PacketDistributor.NEAR.with(
								() -> new PacketDistributor.TargetPoint(this.m_20185_(), this.m_20186_(), this.m_20189_(),
										20.0, this.m_9236_().m_46472_())),
						new ShakeCameraPacket(4.0, 16.0, 7.0));
			} else {
				ParasiteRexPacketHandler.INSTANCE.send(PacketDistributor.TRACKING_ENTITY.with(() -> this),
						new AddSoundInstancePacket(this.m_19879_(), SoundRegistry.REX_ROAR.get(), SoundSource.AMBIENT,
								false));
			}
		}
	}

	/**
	 * Returns the current AmbientSound SoundEvent
	 * @return SoundEvent
	 */
	@Override
	protected @Nullable SoundEvent m_7515_() {
		// Picks between the same two sounds by the same m_5448_ test as m_8032_.
		return this.m_5448_() == null ? SoundRegistry.REX_SPAWNED_AMBIENT.get() : SoundRegistry.REX_ROAR.get();
	}

	/**
	 * Called when the rex steps on a block
	 */
	@Override
	protected void m_7355_(@NotNull BlockPos pPos, @NotNull BlockState pState) {
		// Plays REX_STEP with 1.6F and 1.0F in place of any block-dependent sound.
		this.m_5496_(SoundRegistry.REX_STEP.get(), 1.6F, 1.0F);
	}

	private boolean isActivated() {
		return this.f_19804_.m_135370_(ACTIVE_ACCESSOR);
	}

	private boolean isGoingToCharge() {
		return this.f_19804_.m_135370_(CHARGE_ACCESSOR);
	}

	public int m_6784_() {
		return this.remainingPersistentAngerTime;
	}

	public void m_7870_(int pTime) {
		this.remainingPersistentAngerTime = pTime;
	}

	public @Nullable UUID m_6120_() {
		return this.persistentAngerTarget;
	}

	public void m_6925_(@Nullable UUID pTarget) {
		this.persistentAngerTarget = pTarget;
	}

	/**
	 * Samples PERSISTENT_ANGER_TIME with f_19796_ and stores the result through m_7870_.
	 */
	public void m_6825_() {
		this.m_7870_(PERSISTENT_ANGER_TIME.m_214085_(this.f_19796_));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return animCache;
	}

	/**
	 * Read by shouldChase, shouldFlee, shouldStalk and ParasiteDisappearGoal to split the two
	 * phases.
	 */
	public boolean isInStalkingPhase() {
		return this.ownStalkPhase;
	}

	/**
	 * Assigned only to aggressive-phase rexes; FLEE enables shouldFlee, CHARGE sets the synced
	 * charge flag.
	 */
	public enum AggressiveBehaviour {
		FLEE,
		CHARGE
	}

	/**
	 * Saves all entity persistent data to the world.
	 */
	@Override
	public void m_7380_(@NotNull CompoundTag pCompound) {
		super.m_7380_(pCompound);
		// A stalking rex has no behaviour, so nothing is written, and it is loaded back into the
		// stalking phase.
		if (this.getBehaviour() != null) {
			// Stores the enum constant's name, which m_7378_ turns back with valueOf.
			pCompound.m_128365_("behaviour", StringTag.m_129297_(this.getBehaviour().name()));
		}
	}

	/**
	 * Loads all entity persistent data from the world.
	 */
	@Override
	public void m_7378_(@NotNull CompoundTag pCompound) {
		super.m_7378_(pCompound);
		// Whether the key exists decides the phase, overriding what the constructor chose; a name
		// that matches no constant makes valueOf throw IllegalArgumentException.
		Tag nbtBehaviour = pCompound.m_128423_("behaviour");
		if (nbtBehaviour != null) {
			this.setBehaviour(AggressiveBehaviour.valueOf(nbtBehaviour.m_7916_()));
			this.ownStalkPhase = false;
			ParasiteRexMod.LOGGER.debug("read behaviour {}", this.getBehaviour());
		} else {
			// Passing null also clears the synced charge flag.
			this.setBehaviour(null);
			this.ownStalkPhase = true;
		}

	}

	/**
	 * Removes the rex in the stalking phase once a nearby player looks at it.
	 */
	static class ParasiteDisappearGoal extends Goal {
		private final ParasiticRexEntity mob;
		@Nullable
		private LivingEntity target;

		public ParasiteDisappearGoal(ParasiticRexEntity mob) {
			this.mob = mob;
		}

		/**
		 * Searches the bounding box grown by 100, 50 and 100 using TargetingConditions.m_148352_.
		 * target ends as the last listed player that ViewUtil.isInSight accepts, or null when none
		 * does.
		 */
		private void findNearbyPlayersLookingAtBody() {
			List<Player> players = this.mob.m_9236_().m_45955_(
					TargetingConditions.m_148352_(), this.mob,
					this.mob.m_20191_().m_82377_(100, 50, 100));

			if (!players.isEmpty()) {
				this.target = null;
				for (Player p : players) {
					if (isLookingInDirection(p)) {
						this.target = p;
					}
				}
			} else {
				this.target = null;
			}

		}

		boolean isLookingInDirection(Player pPlayer) {
			return ViewUtil.isInSight(pPlayer, this.mob);
		}

		@Override
		public boolean m_8036_() {
			// In Stalk phase
			// Player in range, depending on rex activation distance
			this.findNearbyPlayersLookingAtBody();
			// The distance must be at most REX_ACTIVATION_DISTANCE: with a setting of 30, a
			// watching player at 31 blocks does not trigger the goal.
			return this.mob.isInStalkingPhase() && this.target != null &&
					this.mob.m_20270_(this.target) <= ParasiteRexServerConfig.REX_ACTIVATION_DISTANCE.get();
		}

		@Override
		public void m_8056_() {
			// Removal is delayed by 60 ticks through the mob's own TaskScheduler, so it fires only
			// if the mob keeps ticking on the server that long.
			if (this.target != null) {
				ParasiteRexMod.LOGGER.debug("started disappear goal: {}", mob.isInStalkingPhase());
				// look at target
				this.mob.m_7618_(EntityAnchorArgument.Anchor.EYES, this.target.m_20182_());

				// stop moving
				this.mob.m_21573_().m_26573_();

				this.mob.tasks.schedule(this::remove, 3 * 20); // 3 seconds

				// Sound effect
				this.mob.m_9236_()
						.m_6263_(null, this.mob.m_20185_(), this.mob.m_20186_(), this.mob.m_20189_(),
								SoundRegistry.REX_DISAPPEAR.get(), SoundSource.HOSTILE, 3.0F, 1.0F);

			} else {
				ParasiteRexMod.LOGGER.warn("Started DisappearGoal without target");
			}
			super.m_8056_();
		}

		/**
		 * Discards the mob, which then triggers the particles in onRemovedFromWorld.
		 */
		public void remove() {
			this.mob.m_142687_(RemovalReason.DISCARDED);
		}
	}

	/**
	 * After a random roll, looks up a target with its TargetingConditions and starts the attack
	 * differently for CHARGE, FLEE and stalking rexes.
	 */
	static class ParasiteNearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
		protected final Class<T> targetType;
		protected final int randomInterval;
		private final ParasiticRexEntity mob;
		@javax.annotation.Nullable
		protected LivingEntity target;
		protected TargetingConditions targetConditions;

		public ParasiteNearestAttackableTargetGoal(ParasiticRexEntity pMob, Class<T> pTargetType, boolean pMustSee) {
			// Defaults to an interval of 10 passed through m_186073_, no must-reach, and no extra
			// predicate.
			this(pMob, pTargetType, 10, pMustSee, false, null);
		}

		public ParasiteNearestAttackableTargetGoal(ParasiticRexEntity pMob, Class<T> pTargetType, int pRandomInterval,
				boolean pMustSee, boolean pMustReach,
				@javax.annotation.Nullable Predicate<LivingEntity> pTargetPredicate) {
			super(pMob, pMustSee, pMustReach);
			this.mob = pMob;
			this.targetType = pTargetType;
			this.randomInterval = m_186073_(pRandomInterval);
			this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
			// The range comes from m_7623_; the predicate may be null.
			this.targetConditions = TargetingConditions.m_148352_().m_26883_(this.m_7623_())
					.m_26888_(pTargetPredicate);
		}

		@Override
		public boolean m_8036_() {
			// With a positive interval, a search happens only when the roll returns 0, so on about
			// one call in randomInterval.
			if (this.randomInterval > 0 && this.mob.m_217043_().m_188503_(this.randomInterval) != 0) {
				return false;
			} else {
				this.findTarget();
				return this.target != null;
			}
		}

		protected AABB getTargetSearchArea(double pTargetDistance) {
			// The horizontal reach is the given distance; the vertical reach is fixed at 4 blocks
			// either side.
			return this.mob.m_20191_().m_82377_(pTargetDistance, 4.0D, pTargetDistance);
		}

		protected void findTarget() {
			// Player and ServerPlayer go straight to m_45949_ and skip getTargetSearchArea; other
			// types are first gathered inside that box and passed to m_45982_.
			if (this.targetType != Player.class && this.targetType != ServerPlayer.class) {
				this.target = this.mob.m_9236_()
						.m_45982_(this.mob.m_9236_()
										.m_6443_(this.targetType, this.getTargetSearchArea(this.m_7623_()),
												entity -> true), this.targetConditions, this.mob, this.mob.m_20185_(),
								this.mob.m_20188_(),
								this.mob.m_20189_());
			} else {
				this.target = this.mob.m_9236_().m_45949_(this.targetConditions, this.mob, this.mob.m_20185_(),
						this.mob.m_20188_(), this.mob.m_20189_());
			}

		}

		@Override
		public void m_8056_() {
			// Every branch hands target to m_6710_, which also sets ACTIVE_ACCESSOR; only CHARGE
			// adds the halt, roar, camera shake and the delayed restart.
			if (this.mob.getBehaviour() != null) {

				// The 40-tick gap between halting navigation and startMoving gives the charge a
				// wind-up; the callback runs through the mob's TaskScheduler.
				if (this.mob.getBehaviour() == AggressiveBehaviour.CHARGE) {
					ParasiteRexMod.LOGGER.debug("Charging...");
					// Stop Moving
					this.mob.m_21573_().m_26573_();

					// Start attacking target
					this.mob.m_6710_(this.target);

					// Roar
					this.mob.m_216990_(SoundRegistry.REX_CHASE.get());

					// Shake camera
					ParasiteRexPacketHandler.INSTANCE.send(PacketDistributor.NEAR.with(
									() -> new PacketDistributor.TargetPoint(this.mob.m_20185_(), this.mob.m_20186_(),
											this.mob.m_20189_(), 20.0, this.mob.m_9236_().m_46472_())),
							new ShakeCameraPacket(4.0, 16.0, 7.0));

					// Startup Movement
					this.mob.tasks.schedule(this::startMoving, 2 * 20);

				} else if (this.mob.getBehaviour() == AggressiveBehaviour.FLEE) {
					this.mob.m_6710_(this.target);
					ParasiteRexMod.LOGGER.debug("ParasiticRexEntity is in FLEE Agressive Behaviour");
				} else {
					ParasiteRexMod.LOGGER.debug("HELP");
				}
			} else {
				this.mob.m_6710_(this.target);
				ParasiteRexMod.LOGGER.debug("ParasiticRexEntity is in Passive phase");
			}
			super.m_8056_();
		}

		/**
		 * Aims at the target's position at the moment the callback runs, with the f_22279_
		 * attribute value as speed; later movement of the target is not followed here.
		 */
		private void startMoving() {
			if (this.target != null) {
				this.mob.m_21573_()
						.m_26519_(this.target.m_20185_(), this.target.m_20186_(), this.target.m_20189_(),
								this.mob.m_21133_(
										Attributes.f_22279_));
			} else {
				ParasiteRexMod.LOGGER.warn("ParasiticRexEntity has no target when trying to move again");
			}
		}
	}
}
