// Stand-in for Brigadier (see README).
package com.mojang.brigadier.builder;

import com.mojang.brigadier.*;
import java.util.*;
import java.util.function.*;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	public final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
	public Command<S> command;
	public Predicate<S> requirement = s -> true;

	protected abstract T getThis();
	/**
	 * Duplicate names are kept, not merged.
	 */
	public T then(ArgumentBuilder<S, ?> argument) { children.add(argument); return getThis(); }
	public T executes(Command<S> command) { this.command = command; return getThis(); }
	public T requires(Predicate<S> requirement) { this.requirement = requirement; return getThis(); }
}
