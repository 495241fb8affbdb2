// Stand-in for brigadier's ArgumentType: turns the rest of the line into an argument's value.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
	T parse(String input) throws CommandSyntaxException;
}
