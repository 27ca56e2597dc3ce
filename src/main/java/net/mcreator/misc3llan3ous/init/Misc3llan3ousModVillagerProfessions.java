package net.mcreator.misc3llan3ous.init;

import com.google.common.collect.ImmutableSet;

import net.mcreator.misc3llan3ous.Misc3llan3ousMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class Misc3llan3ousModVillagerProfessions {
	public static final DeferredRegister<VillagerProfession> REGISTRY = DeferredRegister.create(Registries.VILLAGER_PROFESSION, Misc3llan3ousMod.MODID);
	/**
	 * No block in the mod is the arcanist's job site, so the profession matches no point of
	 * interest, asks for no items and has no work sound. Its trades come from
	 * Misc3llan3ousModTrades.
	 */
	public static final DeferredHolder<VillagerProfession, VillagerProfession> ARCANIST = REGISTRY.register("arcanist",
			() -> new VillagerProfession("arcanist", holder -> false, holder -> false, ImmutableSet.of(), ImmutableSet.of(), null));
}
