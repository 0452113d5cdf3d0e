// Stand-in for Brigadier (see README).
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import java.util.*;

public class CommandDispatcher<S> {
	private final Map<String, LiteralArgumentBuilder<S>> roots = new LinkedHashMap<>();

	public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) { roots.put(command.literal, command); return command; }

	public int execute(String input, S source) throws CommandSyntaxException {
		String[] parts = input.trim().split(" +");
		ArgumentBuilder<S, ?> node = roots.get(parts[0]);
		if (node == null || !node.requirement.test(source)) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		Map<String, Object> args = new HashMap<>();
		for (int i = 1; i < parts.length; i++) {
			ArgumentBuilder<S, ?> next = null;
			// Registered children are tried in order and the first match wins, with no
			// backtracking; Brigadier checks a matching literal before arguments and tries other
			// branches.
			for (ArgumentBuilder<S, ?> child : node.children) {
				if (!child.requirement.test(source)) continue;
				if (child instanceof LiteralArgumentBuilder<?> l && l.literal.equals(parts[i])) next = child;
				if (child instanceof RequiredArgumentBuilder<?, ?> r) { args.put(r.name, r.type.parse(parts[i])); next = child; }
				if (next != null) break;
			}
			if (next == null) throw new CommandSyntaxException("Incorrect argument for command: " + parts[i]);
			node = next;
		}
		if (node.command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.command.run(new CommandContext<>(source, args));
	}
}
