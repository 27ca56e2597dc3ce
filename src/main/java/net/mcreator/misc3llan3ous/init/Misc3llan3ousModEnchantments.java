/*
 * Holds the deferred enchantment register for the misc3llan3ous namespace and one handle for each
 * of its ten enchantments. Each supplier builds its enchantment only when the registry event
 * fires, and after that the handle resolves to that instance. The rupture, denial, redemption and
 * herbicide classes call get() on these handles inside m_5975_, so that method depends on
 * registration having finished.
 */
package net.mcreator.misc3llan3ous.init;

import net.mcreator.misc3llan3ous.enchantment.DenialEnchantment;
import net.mcreator.misc3llan3ous.enchantment.FlyrendEnchantment;
import net.mcreator.misc3llan3ous.enchantment.HerbicideEnchantment;
import net.mcreator.misc3llan3ous.enchantment.LightnessEnchantment;
import net.mcreator.misc3llan3ous.enchantment.MagerendEnchantment;
import net.mcreator.misc3llan3ous.enchantment.MobilityEnchantment;
import net.mcreator.misc3llan3ous.enchantment.ReassuranceEnchantment;
import net.mcreator.misc3llan3ous.enchantment.RedemptionEnchantment;
import net.mcreator.misc3llan3ous.enchantment.RuptureEnchantment;
import net.mcreator.misc3llan3ous.enchantment.XenorendEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Misc3llan3ousModEnchantments {
	/**
	 * Entries exist only after REGISTRY has been added to the mod event bus, and calling get() on
	 * any handle before registration throws.
	 */
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "misc3llan3ous");
	/**
	 * Names must be unique within this register; each one becomes the path of the id, for example
	 * misc3llan3ous:rupture.
	 */
	public static final RegistryObject<Enchantment> RUPTURE = REGISTRY.register("rupture", () -> new RuptureEnchantment());
	public static final RegistryObject<Enchantment> DENIAL = REGISTRY.register("denial", () -> new DenialEnchantment());
	public static final RegistryObject<Enchantment> REDEMPTION = REGISTRY.register("redemption", () -> new RedemptionEnchantment());
	public static final RegistryObject<Enchantment> FLYREND = REGISTRY.register("flyrend", () -> new FlyrendEnchantment());
	public static final RegistryObject<Enchantment> HERBICIDE = REGISTRY.register("herbicide", () -> new HerbicideEnchantment());
	public static final RegistryObject<Enchantment> MOBILITY = REGISTRY.register("mobility", () -> new MobilityEnchantment());
	public static final RegistryObject<Enchantment> LIGHTNESS = REGISTRY.register("lightness", () -> new LightnessEnchantment());
	public static final RegistryObject<Enchantment> REASSURANCE = REGISTRY.register("reassurance", () -> new ReassuranceEnchantment());
	public static final RegistryObject<Enchantment> MAGEREND = REGISTRY.register("magerend", () -> new MagerendEnchantment());
	public static final RegistryObject<Enchantment> XENOREND = REGISTRY.register("xenorend", () -> new XenorendEnchantment());
}
