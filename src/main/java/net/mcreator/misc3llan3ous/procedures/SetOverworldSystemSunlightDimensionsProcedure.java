/*
 * Handles a command by storing its "dimensions" string argument in the world's saved
 * OverworldSystemSunlightDimensions variable and then calling syncData on the map variables.
 */
package net.mcreator.misc3llan3ous.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.misc3llan3ous.network.Misc3llan3ousModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class SetOverworldSystemSunlightDimensionsProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		Misc3llan3ousModVariables.MapVariables.get(world).OverworldSystemSunlightDimensions = StringArgumentType.getString(arguments, "dimensions");
		// syncData runs after the assignment so it works with the new string; the text is stored
		// exactly as typed, with no parsing or checking.
		Misc3llan3ousModVariables.MapVariables.get(world).syncData(world);
	}
}
