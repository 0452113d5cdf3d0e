// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.network.syncher;

import java.util.*;
import net.minecraft.world.entity.*;

public class SynchedEntityData {
	private static int nextId;
	private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

	public SynchedEntityData(Entity entity) { }

	/**
	 * One global counter serves all classes; Minecraft numbers these ids per class hierarchy.
	 */
	public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> pClass, EntityDataSerializer<T> pSerializer) { return new EntityDataAccessor<>(nextId++, pSerializer); }
	public <T> void m_135372_(EntityDataAccessor<T> pKey, T pValue) { values.put(pKey, pValue); }
	public <T> void m_135381_(EntityDataAccessor<T> pKey, T pValue) {
		if (!values.containsKey(pKey)) throw new IllegalArgumentException("Data value id is unknown: " + pKey.m_135015_());
		values.put(pKey, pValue);
	}
	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> pKey) { return (T) values.get(pKey); }
	public void copyFrom(SynchedEntityData other) { values.putAll(other.values); }
}
