// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	private final Map<String, Tag> tags = new LinkedHashMap<>();
	public Tag m_128365_(String key, Tag tag) { return tags.put(key, tag); }
	public Tag m_128423_(String key) { return tags.get(key); }
	public Set<String> m_128431_() { return tags.keySet(); }
	/**
	 * Map text, not SNBT.
	 */
	@Override public String m_7916_() { return tags.toString(); }
}
