/*
 * Adds the command on each command registration event and forwards the source's level and the
 * context, with its dimensions argument, to SetSunlightDimensionsProcedure.
 */
package net.mcreator.misc3llan3ous.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.misc3llan3ous.procedures.SetSunlightDimensionsProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/**
 * Operator command "/setsunlightdimensions <dimensions>" that stores the rest of the line as the
 * sunlight dimensions.
 */
@EventBusSubscriber
public class SetsunlightdimensionsCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("setsunlightdimensions").requires(s -> s.hasPermission(4)).then(Commands.argument("dimensions", StringArgumentType.greedyString()).executes(arguments -> {
			// The level of the command's source, not necessarily the overworld.
			ServerLevel world = arguments.getSource().getLevel();
			SetSunlightDimensionsProcedure.execute(world, arguments);
			// Result 0 is returned whether or not anything was stored, so a caller such as
			// /execute store sees 0.
			return 0;
		})));
	}
}
