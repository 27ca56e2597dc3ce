/*
 * Always returns InteractionResult.SUCCESS and takes no input.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.InteractionResult;

public class SuccessProcedure {
	public static InteractionResult execute() {
		return InteractionResult.SUCCESS;
	}
}
