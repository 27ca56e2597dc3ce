/*
 * Registers the command when the server builds its command tree; execution passes the command's
 * level and the whole context to SetConstantSunlightDimensionsProcedure, which reads the argument
 * itself.
 */
package net.mcreator.misc3llan3ous.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.misc3llan3ous.procedures.SetConstantSunlightDimensionsProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/**
 * Operator command "/setconstantsunlightdimensions <dimensions>" that stores the rest of the line
 * as the constant sunlight dimensions.
 */
@EventBusSubscriber
public class SetconstantsunlightdimensionsCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Permission level 4 is the highest operator level. greedyString takes everything after
		// the command name, spaces included, so it must stay the last argument.
		event.getDispatcher().register(Commands.literal("setconstantsunlightdimensions").requires(s -> s.hasPermission(4)).then(Commands.argument("dimensions", StringArgumentType.greedyString()).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			SetConstantSunlightDimensionsProcedure.execute(world, arguments);
			return 0;
		})));
	}
}
