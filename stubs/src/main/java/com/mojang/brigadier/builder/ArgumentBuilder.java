// Stand-in for brigadier's ArgumentBuilder: a command node with its children, requirement and command.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	private final String name;
	private final ArgumentType<?> type; // null for a literal
	private final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
	private Predicate<S> requirement = source -> true;
	private Command<S> command;

	protected ArgumentBuilder(String name, ArgumentType<?> type) {
		this.name = name;
		this.type = type;
	}

	protected abstract T getThis();

	public T then(ArgumentBuilder<S, ?> argument) {
		arguments.add(argument);
		return getThis();
	}

	public T requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return getThis();
	}

	public T executes(Command<S> command) {
		this.command = command;
		return getThis();
	}

	// A literal that matches the next word is taken before an argument, which takes the rest of the line.
	public int execute(String input, S source, Map<String, Object> values) throws CommandSyntaxException {
		if (input.isEmpty() && command != null)
			return command.run(new CommandContext<>(source, values));
		String word = input.split(" ", 2)[0];
		for (boolean literal : new boolean[] {true, false}) {
			for (ArgumentBuilder<S, ?> child : arguments) {
				if (input.isEmpty() || (child.type == null) != literal || !child.requirement.test(source) || (literal && !child.name.equals(word)))
					continue;
				if (literal)
					return child.execute(input.substring(word.length()).strip(), source, values);
				// An argument here takes the whole rest of the line, while brigadier's argument
				// types read only what they consume, so later nodes can still follow.
				values.put(child.name, child.type.parse(input));
				return child.execute("", source, values);
			}
		}
		throw new CommandSyntaxException("Unknown or incomplete command");
	}
}
