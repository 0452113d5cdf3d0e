// Stand-in for Brigadier (see README).
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

public class DoubleArgumentType implements ArgumentType<Double> {
	private final double minimum;
	private DoubleArgumentType(double minimum) { this.minimum = minimum; }
	public static DoubleArgumentType doubleArg(double min) { return new DoubleArgumentType(min); }
	public static double getDouble(CommandContext<?> context, String name) { return context.getArgument(name, Double.class); }

	@Override
	public Double parse(String input) throws CommandSyntaxException {
		double v;
		// Accepts NaN and 1e3, which Brigadier's reader rejects.
		try { v = Double.parseDouble(input); } catch (NumberFormatException e) { throw new CommandSyntaxException("Expected double, found " + input); }
		if (v < minimum) throw new CommandSyntaxException("Double must not be less than " + minimum + ", found " + v);
		return v;
	}
}
