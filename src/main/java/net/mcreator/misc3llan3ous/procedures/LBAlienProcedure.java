/*
 * Returns a random multiplier from 0.82 up to 1.4, freshly seeded each call.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;

public class LBAlienProcedure {
	public static double execute() {
		double LB = 0;
		return Mth.nextDouble(RandomSource.create(), 0.82, 1.4);
	}
}
