package net.mcreator.misc3llan3ous.item;

import java.util.EnumMap;
import java.util.List;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModItems;
import net.mcreator.misc3llan3ous.procedures.ABAEquippedTickProcedure;
import net.mcreator.misc3llan3ous.procedures.AncientBronzeArmorLeggingsTickEventProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Ancient bronze armour. Each piece a player wears refreshes the shared equipped effects every
 * tick; the leggings do so through their own procedure, which adds Dolphin's Grace in water. A
 * piece that is only carried does nothing.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public abstract class AncientBronzeArmorItem extends ArmorItem {
	/**
	 * Bound once the material below is registered. The pieces only keep the holder, so they can be
	 * built before or after that.
	 */
	public static final DeferredHolder<ArmorMaterial, ArmorMaterial> ARMOR_MATERIAL = DeferredHolder.create(Registries.ARMOR_MATERIAL,
			ResourceLocation.parse("misc3llan3ous:ancient_bronze_armor"));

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

	public AncientBronzeArmorItem(ArmorItem.Type type, Item.Properties properties) {
		super(ARMOR_MATERIAL, type, properties);
	}

	public static class Helmet extends AncientBronzeArmorItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(25)));
		}

		@Override
		public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
			super.inventoryTick(itemstack, world, entity, slot, selected);
			if (entity instanceof Player player && player.getInventory().armor.contains(itemstack))
				ABAEquippedTickProcedure.execute(world, entity);
		}
	}

	public static class Chestplate extends AncientBronzeArmorItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(25)));
		}

		@Override
		public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
			super.inventoryTick(itemstack, world, entity, slot, selected);
			if (entity instanceof Player player && player.getInventory().armor.contains(itemstack))
				ABAEquippedTickProcedure.execute(world, entity);
		}
	}

	public static class Leggings extends AncientBronzeArmorItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(25)));
		}

		/**
		 * Its procedure runs the shared equipped tick too, so the leggings do not call it again.
		 */
		@Override
		public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
			super.inventoryTick(itemstack, world, entity, slot, selected);
			if (entity instanceof Player player && player.getInventory().armor.contains(itemstack))
				AncientBronzeArmorLeggingsTickEventProcedure.execute(world, entity);
		}
	}

	public static class Boots extends AncientBronzeArmorItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(25)));
		}

		@Override
		public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
			super.inventoryTick(itemstack, world, entity, slot, selected);
			if (entity instanceof Player player && player.getInventory().armor.contains(itemstack))
				ABAEquippedTickProcedure.execute(world, entity);
		}
	}
}
