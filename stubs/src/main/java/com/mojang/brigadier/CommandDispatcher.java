// Stand-in for the host (Brigadier): holds the command tree, and parses and runs a typed command line against it.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

/**
 * Error texts are worded as Minecraft words Brigadier's built-in errors. Nodes whose requirement
 * the source does not meet are skipped while parsing, so to that source the command is unknown.
 */
public class CommandDispatcher<S> {
	public static final String ARGUMENT_SEPARATOR = " ";
	public static final char ARGUMENT_SEPARATOR_CHAR = ' ';
	private static final String UNKNOWN_COMMAND = "Unknown or incomplete command, see below for error";
	private static final String UNKNOWN_ARGUMENT = "Incorrect argument for command";
	private static final String EXPECTED_SEPARATOR = "Expected whitespace to end one argument, but found trailing data";
	private final RootCommandNode<S> root;

	public CommandDispatcher() {
		this(new RootCommandNode<>());
	}

	public CommandDispatcher(RootCommandNode<S> root) {
		this.root = root;
	}

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> build = command.build();
		root.addChild(build);
		return build;
	}

	public RootCommandNode<S> getRoot() {
		return root;
	}

	/**
	 * Parses the whole input, then runs the command of the last node reached and returns its
	 * result. Input left over, or a last node without a command, is a syntax error.
	 */
	public int execute(String input, S source) throws CommandSyntaxException {
		Parse<S> parse = parseNodes(root, new StringReader(input), source, new LinkedHashMap<>(), null, false);
		if (parse.reader.canRead()) {
			if (parse.errors.size() == 1)
				throw parse.errors.values().iterator().next();
			throw new CommandSyntaxException(new LiteralMessage(parse.parsedAny ? UNKNOWN_ARGUMENT : UNKNOWN_COMMAND), input, parse.reader.getCursor());
		}
		if (parse.command == null)
			throw new CommandSyntaxException(new LiteralMessage(UNKNOWN_COMMAND), input, parse.reader.getCursor());
		return parse.command.run(new CommandContext<>(source, input, parse.arguments));
	}

	private Parse<S> parseNodes(CommandNode<S> node, StringReader originalReader, S source, Map<String, Object> argumentsSoFar, Command<S> commandSoFar, boolean parsedAny) {
		Map<CommandNode<S>, CommandSyntaxException> errors = new LinkedHashMap<>();
		List<Parse<S>> potentials = new ArrayList<>();
		for (CommandNode<S> child : node.getRelevantNodes(originalReader)) {
			if (!child.canUse(source))
				continue;
			Map<String, Object> arguments = new LinkedHashMap<>(argumentsSoFar);
			StringReader reader = new StringReader(originalReader);
			try {
				try {
					child.parse(reader, arguments);
				} catch (RuntimeException e) {
					throw new CommandSyntaxException(new LiteralMessage("Could not parse command: " + e.getMessage()), reader.getString(), reader.getCursor());
				}
				if (reader.canRead() && reader.peek() != ARGUMENT_SEPARATOR_CHAR)
					throw new CommandSyntaxException(new LiteralMessage(EXPECTED_SEPARATOR), reader.getString(), reader.getCursor());
			} catch (CommandSyntaxException e) {
				errors.put(child, e);
				continue;
			}
			// Only a separator followed by more input leads on to the children.
			if (reader.canRead(2)) {
				reader.skip();
				potentials.add(parseNodes(child, reader, source, arguments, child.getCommand(), true));
			} else {
				potentials.add(new Parse<>(reader, arguments, child.getCommand(), Map.of(), true));
			}
		}
		if (!potentials.isEmpty()) {
			// Prefer a parse that used up the input, then one without errors.
			potentials.sort(Comparator.<Parse<S>, Boolean>comparing(p -> p.reader.canRead()).thenComparing(p -> !p.errors.isEmpty()));
			return potentials.get(0);
		}
		return new Parse<>(originalReader, argumentsSoFar, commandSoFar, errors, parsedAny);
	}

	private record Parse<S>(StringReader reader, Map<String, Object> arguments, Command<S> command, Map<CommandNode<S>, CommandSyntaxException> errors, boolean parsedAny) {
	}
}
