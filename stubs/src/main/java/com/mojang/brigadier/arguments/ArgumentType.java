// Stand-in for Brigadier (see README).
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.*;

public interface ArgumentType<T> {
	T parse(String input) throws CommandSyntaxException;
}
