/*
 * Creates the deferred registry for the mod's menu types under the mod's ID and declares the two
 * pouch menus in it. Each menu type is built by a supplier that runs when the registry is filled.
 */
package net.mcreator.misc3llan3ous.init;

import net.mcreator.misc3llan3ous.Misc3llan3ousMod;
import net.mcreator.misc3llan3ous.world.inventory.AlgoboFoodPouchMenu;
import net.mcreator.misc3llan3ous.world.inventory.KhaluPicklePouchMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class Misc3llan3ousModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, Misc3llan3ousMod.MODID);
	/**
	 * IMenuTypeExtension.create takes a factory of (container id, player inventory, extra data
	 * buffer), which lets extra data travel with the menu when it opens on the client.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<AlgoboFoodPouchMenu>> ALGOBO_FOOD_POUCH = REGISTRY.register("algobo_food_pouch", () -> IMenuTypeExtension.create(AlgoboFoodPouchMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<KhaluPicklePouchMenu>> KHALU_PICKLE_POUCH = REGISTRY.register("khalu_pickle_pouch", () -> IMenuTypeExtension.create(KhaluPicklePouchMenu::new));
}
