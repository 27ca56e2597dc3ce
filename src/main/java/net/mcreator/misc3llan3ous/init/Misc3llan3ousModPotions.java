/*
 * Registers six potions, each pairing vanilla Speed or Slowness with the mod's STEADY_ANTIGRAVITY
 * effect. Both effects in a potion have the same duration, so they wear off together.
 */
package net.mcreator.misc3llan3ous.init;

import net.mcreator.misc3llan3ous.Misc3llan3ousMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.alchemy.Potion;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class Misc3llan3ousModPotions {
	/**
	 * Entries are built lazily from these suppliers, which lets the effect holder from
	 * Misc3llan3ousModMobEffects be referenced before it is bound.
	 */
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(Registries.POTION, Misc3llan3ousMod.MODID);
	/**
	 * The MobEffectInstance arguments are effect, duration in ticks, zero-based amplifier, ambient
	 * and visible. At 20 ticks a second, 3600 ticks gives 3 minutes of Speed I.
	 */
	public static final DeferredHolder<Potion, Potion> NIMBLENESS = REGISTRY.register("nimbleness",
			() -> new Potion(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 3600, 0, false, true), new MobEffectInstance(Misc3llan3ousModMobEffects.STEADY_ANTIGRAVITY, 3600, 30, false, true)));
	public static final DeferredHolder<Potion, Potion> BURDEN = REGISTRY.register("burden",
			() -> new Potion(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 1800, 0, false, true), new MobEffectInstance(Misc3llan3ousModMobEffects.STEADY_ANTIGRAVITY, 1800, 16, false, true)));
	/**
	 * This one halves the time to 1800 ticks (90 seconds) but raises Speed to II with amplifier 1,
	 * and the antigravity amplifier goes from 30 to 34.
	 */
	public static final DeferredHolder<Potion, Potion> STRONG_NIMBLENESS = REGISTRY.register("strong_nimbleness",
			() -> new Potion(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 1800, 1, false, true), new MobEffectInstance(Misc3llan3ousModMobEffects.STEADY_ANTIGRAVITY, 1800, 34, false, true)));
	public static final DeferredHolder<Potion, Potion> LONG_NIMBLENESS = REGISTRY.register("long_nimbleness",
			() -> new Potion(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 9600, 0, false, true), new MobEffectInstance(Misc3llan3ousModMobEffects.STEADY_ANTIGRAVITY, 9600, 30, false, true)));
	public static final DeferredHolder<Potion, Potion> LONG_BURDEN = REGISTRY.register("long_burden",
			() -> new Potion(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 4800, 0, false, true), new MobEffectInstance(Misc3llan3ousModMobEffects.STEADY_ANTIGRAVITY, 4800, 16, false, true)));
	/**
	 * 400 ticks is 20 seconds, and amplifier 3 gives Slowness IV. The antigravity amplifier here
	 * is 11, against 16 in the other burden potions.
	 */
	public static final DeferredHolder<Potion, Potion> STRONG_BURDEN = REGISTRY.register("strong_burden",
			() -> new Potion(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 400, 3, false, true), new MobEffectInstance(Misc3llan3ousModMobEffects.STEADY_ANTIGRAVITY, 400, 11, false, true)));
}
