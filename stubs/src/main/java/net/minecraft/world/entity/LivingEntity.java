// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	private float health;
	private float speed, zza;
	private LivingEntity lastHurtByMob;

	protected LivingEntity(EntityType<? extends LivingEntity> pType, Level pLevel) {
		super(pType, pLevel);
		standin.Host.ATTRIBUTES.get(pType).forEach((a, v) -> attributes.put(a, new AttributeInstance(v)));
		health = (float) m_21133_(Attributes.f_22276_);
	}

	public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }
	public double m_21133_(Attribute attribute) { return attributes.get(attribute).m_22135_(); }
	public double m_21172_(Attribute attribute) { return attributes.get(attribute).m_22115_(); }
	public float m_21223_() { return health; }
	public void m_7910_(float speed) { this.speed = speed; }
	public void m_21564_(float zza) { this.zza = zza; }
	public void m_21570_(float xxa) { }
	public RandomSource m_217043_() { return f_19796_; }
	public LivingEntity m_21188_() { return lastHurtByMob; }
	@Override public boolean m_6084_() { return super.m_6084_() && health > 0; }

	/**
	 * Damage applies at once with no invulnerability ticks, armor or hurt events, unlike
	 * Minecraft.
	 */
	public boolean m_6469_(DamageSource source, float amount) {
		if (!m_6084_()) return false;
		if (source.m_7639_() instanceof LivingEntity attacker) lastHurtByMob = attacker;
		health = Math.max(0, health - amount);
		if (health <= 0) m_6667_(source);
		return true;
	}

	/**
	 * Removes the entity as soon as death is not cancelled; Minecraft drops loot and removes it
	 * only after a death animation.
	 */
	public void m_6667_(DamageSource source) {
		if (!MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) m_142687_(RemovalReason.KILLED);
	}

	public void m_6668_(DamageSource source) { }

	public boolean m_7327_(Entity target) {
		return target instanceof LivingEntity living && living.m_6469_(new DamageSource(this), (float) m_21133_(Attributes.f_22281_));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!m_9236_().f_46443_) m_6140_();
		moveForward(zza == 0 ? 0 : speed * Math.signum(zza));
	}

	protected void m_6140_() { }

	@Override protected void m_8097_() { }
	@Override protected void m_7380_(CompoundTag pCompound) { }
	@Override protected void m_7378_(CompoundTag pCompound) { }
}
