/*
 * Turns a drop tag prefix into one item drop from a kill. It picks a random item from the prefix's
 * "cooked" tag when the victim is burning, and from its "uncooked" tag otherwise. The rounded
 * amount then goes straight to a player killer, or onto the ground as an item entity, depending on
 * the weapon's enchantments.
 */
package net.mcreator.misc3llan3ous.procedures;

import java.util.Locale;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class DropLootProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity killer, ItemStack weapon, double amount, String droptag) {
		if (entity == null || killer == null || droptag == null)
			return;
		boolean Telekinesis = false;
		ItemStack Sword = ItemStack.EMPTY;
		ItemStack Drop = ItemStack.EMPTY;
		Sword = (weapon);
		Drop = ItemStack.EMPTY;
		// Telekinesis is set when any enchantment on the weapon is in the c:teleport_loot_to_user
		// tag; a weapon with no such enchantment leaves the drop on the ground.
		for (Holder<Enchantment> enchantmentholder : weapon.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).keySet()) {
			world.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getKey(enchantmentholder.value()).toString();
			if (enchantmentholder.is(
				TagKey.create(
					Registries.ENCHANTMENT, 
					ResourceLocation.parse("c:teleport_loot_to_user")))) {
				Telekinesis = true;
			}
		}
		if (entity.isOnFire()) {
			// The tag id is droptag plus a suffix, lowercased, so "Mod:Cow" becomes
			// "mod:cow/cooked"; an empty or unknown tag yields air, and each pick uses a fresh
			// random source.
			Drop = new ItemStack(
				BuiltInRegistries.ITEM.getOrCreateTag(
					ItemTags.create(
						ResourceLocation.parse((droptag + "/cooked").toLowerCase(Locale.ENGLISH)))).getRandomElement(RandomSource.create())
					.orElseGet(() -> BuiltInRegistries.ITEM.wrapAsHolder(Items.AIR)).value());
		}
		else {
			Drop = new ItemStack(
				BuiltInRegistries.ITEM.getOrCreateTag(
					ItemTags.create(
						ResourceLocation.parse((droptag + "/uncooked").toLowerCase(Locale.ENGLISH)))).getRandomElement(RandomSource.create())
					.orElseGet(() -> BuiltInRegistries.ITEM.wrapAsHolder(Items.AIR)).value());
		}
		if (Telekinesis) {
			// With telekinesis, a killer that is not a player receives nothing and nothing is
			// dropped.
			if (killer instanceof Player _player) {
				ItemStack _setstack = Drop.copy();
				_setstack.setCount((int) Math.round(amount));
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		else {
			// Math.round rounds halves up, so an amount of 2.5 gives 3 items.
			Drop.setCount((int) Math.round(amount));
			{
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, Drop);
					// The item can be picked up after 10 ticks, and it is only spawned on a server
					// level.
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}
}
