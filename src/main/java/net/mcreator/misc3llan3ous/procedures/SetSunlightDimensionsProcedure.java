/*
 * Handles a command by storing its "dimensions" string argument in the world's SunlightDimensions
 * map variable and then calling syncData.
 */
package net.mcreator.misc3llan3ous.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.misc3llan3ous.network.Misc3llan3ousModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class SetSunlightDimensionsProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		Misc3llan3ousModVariables.MapVariables.get(world).SunlightDimensions = StringArgumentType.getString(arguments, "dimensions");
		// syncData must come after the assignment; the argument is kept as raw text, so the
		// command does not check that it names a real dimension.
		Misc3llan3ousModVariables.MapVariables.get(world).syncData(world);
	}
}
