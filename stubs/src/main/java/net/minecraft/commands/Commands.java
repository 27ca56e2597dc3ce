// Stand-in for the host (Minecraft 1.21.1): the server's command dispatcher, with the vanilla commands the mod runs.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameRules;

/**
 * The host builds this with a build context as well and posts RegisterCommandsEvent from its
 * constructor; here the stand-in server posts that event after construction.
 */
public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands(CommandSelection selection) {
		registerEffectCommand(dispatcher);
		registerGameRuleCommand(dispatcher);
	}

	public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher() {
		return dispatcher;
	}

	/**
	 * Runs a typed command line, with or without its leading "/", and reports a failure to the
	 * source instead of throwing: a syntax error as its message and, when it has a place in the
	 * input, a second line showing that place. Returns the command's result, or 0 when it failed
	 * (the host's returns nothing; the mod never reads the result).
	 */
	public int performPrefixedCommand(CommandSourceStack source, String command) {
		command = command.startsWith("/") ? command.substring(1) : command;
		try {
			return dispatcher.execute(command, source);
		} catch (CommandSyntaxException e) {
			source.sendFailure(Component.literal(e.getRawMessage().getString()));
			if (e.getInput() != null && e.getCursor() >= 0) {
				int cursor = Math.min(e.getInput().length(), e.getCursor());
				StringBuilder context = new StringBuilder();
				if (cursor > CommandSyntaxException.CONTEXT_AMOUNT)
					context.append("...");
				context.append(e.getInput(), Math.max(0, cursor - CommandSyntaxException.CONTEXT_AMOUNT), e.getInput().length());
				context.append("<--[HERE]");
				source.sendFailure(Component.literal(context.toString()));
			}
		} catch (Exception e) {
			System.err.println("Command exception: /" + command);
			e.printStackTrace();
			source.sendFailure(Component.literal("An unexpected error occurred trying to execute that command"));
		}
		return 0;
	}

	/**
	 * The vanilla "effect clear <targets> <effect>" command, permission level 2. Targets are read
	 * only as the "@s" selector (the source's entity); the effect is an id in the mob effect
	 * registry.
	 */
	private static void registerEffectCommand(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(literal("effect").requires(s -> s.hasPermission(2)).then(literal("clear").then(argument("targets", new SelfSelectorArgument())
				.then(argument("effect", new IdArgument()).executes(context -> clearEffect(context.getSource(), context.getArgument("targets", SelfSelector.class).findEntity(context.getSource()),
						context.getArgument("effect", ResourceLocation.class)))))));
	}

	private static int clearEffect(CommandSourceStack source, Entity target, ResourceLocation id) throws CommandSyntaxException {
		Holder<MobEffect> effect = BuiltInRegistries.MOB_EFFECT.getHolder(id)
				.orElseThrow(() -> new CommandSyntaxException(new LiteralMessage("Can't find element '" + id + "' of type 'minecraft:mob_effect'")));
		if (!(target instanceof LivingEntity living && living.removeEffect(effect)))
			throw new CommandSyntaxException(new LiteralMessage("Target doesn't have the requested effect"));
		source.sendSuccess(() -> Component.literal("Removed effect " + id + " from " + target.getDisplayName().getString()), true);
		return 1;
	}

	/**
	 * The vanilla "gamerule <rule> [value]" command, permission level 2: without a value it tells the
	 * rule's value, with one it sets a boolean or integer rule. Each rule registered when the server
	 * starts gets its own literal.
	 */
	private static void registerGameRuleCommand(CommandDispatcher<CommandSourceStack> dispatcher) {
		LiteralArgumentBuilder<CommandSourceStack> gamerule = literal("gamerule").requires(s -> s.hasPermission(2));
		for (GameRules.Key<?> key : GameRules.types().keySet())
			gamerule.then(literal(key.getId()).executes(context -> queryRule(context.getSource(), key))
					.then(argument("value", StringArgumentType.word()).executes(context -> setRule(context.getSource(), key, StringArgumentType.getString(context, "value")))));
		dispatcher.register(gamerule);
	}

	private static int queryRule(CommandSourceStack source, GameRules.Key<?> key) {
		GameRules.Value<?> rule = source.getServer().getGameRules().getRule(key);
		source.sendSuccess(() -> Component.literal("Gamerule " + key.getId() + " is currently set to: " + rule.serialize()), false);
		return commandResult(rule);
	}

	private static int setRule(CommandSourceStack source, GameRules.Key<?> key, String value) throws CommandSyntaxException {
		GameRules.Value<?> rule = source.getServer().getGameRules().getRule(key);
		if (rule instanceof GameRules.BooleanValue bool) {
			if (!value.equals("true") && !value.equals("false"))
				throw new CommandSyntaxException(new LiteralMessage("Invalid boolean, expected 'true' or 'false' but found '" + value + "'"));
			bool.set(Boolean.parseBoolean(value), source.getServer());
		} else if (rule instanceof GameRules.IntegerValue integer) {
			try {
				integer.set(Integer.parseInt(value), source.getServer());
			} catch (NumberFormatException e) {
				throw new CommandSyntaxException(new LiteralMessage("Invalid integer '" + value + "'"));
			}
		}
		source.sendSuccess(() -> Component.literal("Gamerule " + key.getId() + " is now set to: " + rule.serialize()), true);
		return commandResult(rule);
	}

	/** A boolean rule answers 1 when on and 0 when off; an integer rule answers its value. */
	private static int commandResult(GameRules.Value<?> rule) {
		return rule instanceof GameRules.IntegerValue integer ? integer.get() : rule instanceof GameRules.BooleanValue bool && bool.get() ? 1 : 0;
	}

	public enum CommandSelection {
		ALL, DEDICATED, INTEGRATED
	}

	/** The "@s" selector: the entity running the command. */
	private enum SelfSelector {
		SELF;

		Entity findEntity(CommandSourceStack source) throws CommandSyntaxException {
			if (source.getEntity() == null)
				throw new CommandSyntaxException(new LiteralMessage("No entity was found"));
			return source.getEntity();
		}
	}

	private static class SelfSelectorArgument implements ArgumentType<SelfSelector> {
		@Override
		public SelfSelector parse(StringReader reader) throws CommandSyntaxException {
			int start = reader.getCursor();
			if (reader.canRead(2) && reader.peek() == '@' && reader.peek(1) == 's') {
				reader.setCursor(start + 2);
				return SelfSelector.SELF;
			}
			throw new CommandSyntaxException(new LiteralMessage("Only the @s selector can be read here"), reader.getString(), start);
		}
	}

	/** A namespaced id, read as far as the characters an id may hold go. */
	private static class IdArgument implements ArgumentType<ResourceLocation> {
		@Override
		public ResourceLocation parse(StringReader reader) throws CommandSyntaxException {
			int start = reader.getCursor();
			while (reader.canRead() && isAllowedInId(reader.peek()))
				reader.skip();
			try {
				return ResourceLocation.parse(reader.getString().substring(start, reader.getCursor()));
			} catch (RuntimeException e) {
				reader.setCursor(start);
				throw new CommandSyntaxException(new LiteralMessage("Invalid ID"), reader.getString(), start);
			}
		}

		private static boolean isAllowedInId(char c) {
			return c >= '0' && c <= '9' || c >= 'a' && c <= 'z' || c == '_' || c == ':' || c == '/' || c == '.' || c == '-';
		}
	}
}
