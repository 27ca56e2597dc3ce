// Stand-in for the host (Brigadier): a command tree node matched by a fixed word.
package com.mojang.brigadier.tree;

import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class LiteralCommandNode<S> extends CommandNode<S> {
	private final String literal;

	public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement) {
		super(command, requirement);
		this.literal = literal;
	}

	public String getLiteral() {
		return literal;
	}

	@Override
	public String getName() {
		return literal;
	}

	@Override
	public void parse(StringReader reader, Map<String, Object> parsedArguments) throws CommandSyntaxException {
		int start = reader.getCursor();
		if (reader.canRead(literal.length())) {
			int end = start + literal.length();
			if (reader.getString().substring(start, end).equals(literal)) {
				reader.setCursor(end);
				// On a match the node's input range goes unrecorded here, whereas Brigadier adds
				// it to the command context.
				if (!reader.canRead() || reader.peek() == ' ')
					return;
				reader.setCursor(start);
			}
		}
		throw new CommandSyntaxException(new LiteralMessage("Expected '" + literal + "'"), reader.getString(), reader.getCursor());
	}
}
