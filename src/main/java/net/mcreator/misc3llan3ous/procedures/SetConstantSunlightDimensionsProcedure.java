/*
 * Command handler: stores the "dimensions" string argument as the world's
 * ConstantSunlightDimensions map variable, then calls syncData on that same map. The string is
 * kept exactly as given, with no parsing or checking.
 */
package net.mcreator.misc3llan3ous.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.misc3llan3ous.network.Misc3llan3ousModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class SetConstantSunlightDimensionsProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		Misc3llan3ousModVariables.MapVariables.get(world).ConstantSunlightDimensions = (StringArgumentType.getString(arguments, "dimensions"));
		Misc3llan3ousModVariables.MapVariables.get(world).syncData(world);
	}
}
