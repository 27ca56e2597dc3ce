package net.mcreator.misc3llan3ous.procedures;

public class RationsActiveTickConditionProcedure {
	/**
	 * With amplifier 0 the period is 60 ticks, so this is true at durations 120, 60 and 0.
	 */
	public static boolean execute(double amplifier, double duration) {
		// true when duration / (amplifier * 2 + 60), rounded to three decimals, is a whole number
		return Math.round(Math.pow(10, 3) * (duration * Math.pow(amplifier * 2 + 60, -1))) / Math.pow(10, 3) == Math.round(Math.pow(10, 0) * (duration * Math.pow(amplifier * 2 + 60, -1))) / Math.pow(10, 0);
	}
}
