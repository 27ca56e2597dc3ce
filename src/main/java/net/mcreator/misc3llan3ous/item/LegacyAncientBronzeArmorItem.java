package net.mcreator.misc3llan3ous.item;

import java.util.EnumMap;
import java.util.List;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * The second ancient bronze set (IDs ancient_bronze_armor_*). No procedure is named after it, so it
 * is plain armour with its own material.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public abstract class LegacyAncientBronzeArmorItem extends ArmorItem {
	/**
	 * Bound once the material below is registered. The pieces only keep the holder, so they can be
	 * built before or after that.
	 */
	public static final DeferredHolder<ArmorMaterial, ArmorMaterial> ARMOR_MATERIAL = DeferredHolder.create(Registries.ARMOR_MATERIAL,
			ResourceLocation.parse("misc3llan3ous:legacy_ancient_bronze_armor"));

	/**
	 * The material keeps plain defaults: 2, 5, 6 and 2
	 * defense for boots, leggings, chestplate and helmet, enchantability 9, no toughness and no
	 * knockback resistance.
	 */
	@SubscribeEvent
	public static void registerArmorMaterial(RegisterEvent event) {
		event.register(Registries.ARMOR_MATERIAL, registerHelper -> {
			EnumMap<ArmorItem.Type, Integer> defense = new EnumMap<>(ArmorItem.Type.class);
			defense.put(ArmorItem.Type.BOOTS, 2);
			defense.put(ArmorItem.Type.LEGGINGS, 5);
			defense.put(ArmorItem.Type.CHESTPLATE, 6);
			defense.put(ArmorItem.Type.HELMET, 2);
			registerHelper.register(ARMOR_MATERIAL.getId(), new ArmorMaterial(defense, 9, SoundEvents.ARMOR_EQUIP_GENERIC, () -> Ingredient.of(Misc3llan3ousModItems.ANCIENT_BRONZE_INGOT.get()),
					List.of(new ArmorMaterial.Layer(ARMOR_MATERIAL.getId())), 0f, 0f));
		});
	}

	public LegacyAncientBronzeArmorItem(ArmorItem.Type type, Item.Properties properties) {
		super(ARMOR_MATERIAL, type, properties);
	}

	public static class Helmet extends LegacyAncientBronzeArmorItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(25)));
		}
	}

	public static class Chestplate extends LegacyAncientBronzeArmorItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(25)));
		}
	}

	public static class Leggings extends LegacyAncientBronzeArmorItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(25)));
		}
	}

	public static class Boots extends LegacyAncientBronzeArmorItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(25)));
		}
	}
}
