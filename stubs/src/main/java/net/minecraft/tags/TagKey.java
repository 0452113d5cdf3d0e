// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.tags;

import java.util.function.*;

public class TagKey<T> {
	private final Predicate<T> members;
	public TagKey(Predicate<T> members) { this.members = members; }
	/**
	 * Minecraft's TagKey only names a tag; it holds no members of its own.
	 */
	public boolean contains(T value) { return members.test(value); }
}
