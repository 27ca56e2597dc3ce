/*
 * Registers four iron-material armor items under the misc3lands namespace so tests can equip baa
 * steel armor by id. The static block fills the register when the class loads, before the
 * constructor attaches it to the mod event bus.
 */
package net.mcreator.misc3lands;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Test helper: the companion mod's four baa steel armor pieces, under their own ids.
 */
@Mod("misc3lands")
public class Misc3landsTestMod {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "misc3lands");

	static {
		// Each id comes from the lowercased enum name, so HELMET gives baa_steel_armor_helmet.
		for (ArmorItem.Type type : new ArmorItem.Type[] { ArmorItem.Type.HELMET, ArmorItem.Type.CHESTPLATE, ArmorItem.Type.LEGGINGS, ArmorItem.Type.BOOTS })
			ITEMS.register("baa_steel_armor_" + type.name().toLowerCase(), () -> new ArmorItem(ArmorMaterials.IRON, type, new Item.Properties()));
	}

	public Misc3landsTestMod(IEventBus bus) {
		ITEMS.register(bus);
	}
}
