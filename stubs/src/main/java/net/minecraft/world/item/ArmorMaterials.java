// Stand-in for the host (Minecraft 1.21.1): the vanilla armour materials.
package net.minecraft.world.item;

import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.crafting.Ingredient;

public class ArmorMaterials {
	public static final Holder<ArmorMaterial> LEATHER = register("leather", 1, 2, 3, 1, 15, 0);
	public static final Holder<ArmorMaterial> CHAIN = register("chainmail", 1, 4, 5, 2, 12, 0);
	public static final Holder<ArmorMaterial> IRON = register("iron", 2, 5, 6, 2, 9, 0);
	public static final Holder<ArmorMaterial> GOLD = register("gold", 1, 3, 5, 2, 25, 0);
	public static final Holder<ArmorMaterial> DIAMOND = register("diamond", 3, 6, 8, 3, 10, 2);
	public static final Holder<ArmorMaterial> NETHERITE = register("netherite", 3, 6, 8, 3, 15, 3);

	private static Holder<ArmorMaterial> register(String id, int boots, int legs, int chest, int helmet, int enchantment, float toughness) {
		Map<ArmorItem.Type, Integer> defense = Map.of(ArmorItem.Type.BOOTS, boots, ArmorItem.Type.LEGGINGS, legs, ArmorItem.Type.CHESTPLATE, chest, ArmorItem.Type.HELMET, helmet);
		// All materials get the generic sound, an empty repair ingredient, no BODY defense and
		// zero knockback resistance; Minecraft's materials differ, and netherite resists
		// knockback.
		return Registry.registerForHolder(BuiltInRegistries.ARMOR_MATERIAL, ResourceLocation.withDefaultNamespace(id), new ArmorMaterial(defense, enchantment,
				SoundEvents.ARMOR_EQUIP_GENERIC, () -> Ingredient.EMPTY, List.of(new ArmorMaterial.Layer(ResourceLocation.withDefaultNamespace(id))), toughness, 0));
	}
}
