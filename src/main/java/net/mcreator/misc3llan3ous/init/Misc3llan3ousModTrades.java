/*
 * Adds custom offers to the ARCANIST villager profession when NeoForge fires VillagerTradesEvent,
 * which is posted once per profession while the trade tables are built. Every block first checks
 * that the event's profession is the ARCANIST holder's value, so other professions get nothing
 * from this handler. The event's trade map is keyed by villager level from 1 to 5, and each add
 * appends a BasicItemListing to that level's list. A villager picks its offers from that list when
 * it reaches the level.
 */
package net.mcreator.misc3llan3ous.init;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.BasicItemListing;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;

/**
 * With no bus named, the annotation subscribes the static method to the game event bus, which is
 * where VillagerTradesEvent is posted.
 */
@EventBusSubscriber
public class Misc3llan3ousModTrades {
	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		if (event.getType() == Misc3llan3ousModVillagerProfessions.ARCANIST.get()) {
			// With two cost stacks the arguments are cost, second cost, result, uses before
			// restock, villager XP per trade and price multiplier. Here 5 emeralds plus 5 coal buy
			// 5 superkelp pellets, up to 18 times per restock, giving the villager 1 XP with a
			// 0.12 multiplier.
			event.getTrades().get(1).add(new BasicItemListing(new ItemStack(Items.EMERALD, 5), new ItemStack(Items.COAL, 5), new ItemStack(Misc3llan3ousModItems.SUPERKELP_PELLET.get(), 5), 18, 1, 0.12f));
		}
		if (event.getType() == Misc3llan3ousModVillagerProfessions.ARCANIST.get()) {
			event.getTrades().get(1).add(new BasicItemListing(new ItemStack(Items.EMERALD, 5), new ItemStack(Items.CHARCOAL, 5), new ItemStack(Misc3llan3ousModItems.SUPERKELP_PELLET.get(), 5), 18, 1, 0.12f));
		}
		if (event.getType() == Misc3llan3ousModVillagerProfessions.ARCANIST.get()) {
			// This form has a single cost: 6 superkelp paste sell for one emerald, because an
			// ItemStack built without a count holds 1.
			event.getTrades().get(1).add(new BasicItemListing(new ItemStack(Misc3llan3ousModItems.SUPERKELP_PASTE.get(), 6), new ItemStack(Items.EMERALD), 10, 1, 0.1f));
		}
		if (event.getType() == Misc3llan3ousModVillagerProfessions.ARCANIST.get()) {
			// Level 2 receives five offers: gust charges bought with amethyst, two sales of blocks
			// for emeralds, and two sword upgrades.
			event.getTrades().get(2).add(new BasicItemListing(new ItemStack(Items.AMETHYST_SHARD, 10), new ItemStack(Misc3llan3ousModItems.GUST_CHARGE.get()), 16, 4, 0.07f));
		}
		if (event.getType() == Misc3llan3ousModVillagerProfessions.ARCANIST.get()) {
			event.getTrades().get(2).add(new BasicItemListing(new ItemStack(Blocks.CRYING_OBSIDIAN, 4), new ItemStack(Items.EMERALD, 2), 10, 4, 0.07f));
		}
		if (event.getType() == Misc3llan3ousModVillagerProfessions.ARCANIST.get()) {
			event.getTrades().get(2).add(new BasicItemListing(new ItemStack(Blocks.AMETHYST_BLOCK, 5), new ItemStack(Items.EMERALD, 2), 10, 5, 0.07f));
		}
		if (event.getType() == Misc3llan3ousModVillagerProfessions.ARCANIST.get()) {
			// The sword upgrades take emeralds plus the plain vanilla sword and return the
			// matching BOARLIN sword, and each one pays the villager 12 XP.
			event.getTrades().get(2).add(new BasicItemListing(new ItemStack(Items.EMERALD, 30), new ItemStack(Items.IRON_SWORD), new ItemStack(Misc3llan3ousModItems.BOARLIN_IRON_SWORD.get()), 8, 12, 0.1f));
		}
		if (event.getType() == Misc3llan3ousModVillagerProfessions.ARCANIST.get()) {
			event.getTrades().get(2).add(new BasicItemListing(new ItemStack(Items.EMERALD, 25), new ItemStack(Items.GOLDEN_SWORD), new ItemStack(Misc3llan3ousModItems.BOARLIN_GOLDEN_SWORD.get()), 8, 12, 0.1f));
		}
		if (event.getType() == Misc3llan3ousModVillagerProfessions.ARCANIST.get()) {
			event.getTrades().get(3).add(new BasicItemListing(new ItemStack(Blocks.CRYING_OBSIDIAN, 2), new ItemStack(Items.CARROT), new ItemStack(Misc3llan3ousModItems.XARROT.get()), 8, 12, 0.08f));
		}
		if (event.getType() == Misc3llan3ousModVillagerProfessions.ARCANIST.get()) {
			event.getTrades().get(3).add(new BasicItemListing(new ItemStack(Blocks.CRYING_OBSIDIAN, 2), new ItemStack(Items.BEETROOT), new ItemStack(Misc3llan3ousModItems.ZEET.get()), 8, 12, 0.08f));
		}
		if (event.getType() == Misc3llan3ousModVillagerProfessions.ARCANIST.get()) {
			// A maxTrades of 1 locks the offer after one use until the villager restocks. The
			// 63-nugget cost stays within the 64-item stack limit.
			event.getTrades().get(4).add(new BasicItemListing(new ItemStack(Items.GOLD_NUGGET, 63), new ItemStack(Items.HEART_OF_THE_SEA), new ItemStack(Misc3llan3ousModItems.TOTEM_OF_CALM_WATERS.get()), 1, 32, 0.09f));
		}
		if (event.getType() == Misc3llan3ousModVillagerProfessions.ARCANIST.get()) {
			event.getTrades().get(4).add(new BasicItemListing(new ItemStack(Items.TRIDENT), new ItemStack(Blocks.CONDUIT), new ItemStack(Misc3llan3ousModItems.ANCIENT_BRONZE_TRIDENT.get()), 1, 32, 0.05f));
		}
		if (event.getType() == Misc3llan3ousModVillagerProfessions.ARCANIST.get()) {
			event.getTrades().get(4).add(new BasicItemListing(new ItemStack(Blocks.CRYING_OBSIDIAN, 3), new ItemStack(Items.MUSHROOM_STEW), new ItemStack(Misc3llan3ousModItems.XEGETABLE_ZOUP.get()), 6, 30, 0.1f));
		}
		if (event.getType() == Misc3llan3ousModVillagerProfessions.ARCANIST.get()) {
			// This is the costliest cost pair: a full 64-emerald stack plus 8 emerald blocks buy
			// one empty location heart, up to 10 times per restock.
			event.getTrades().get(4).add(new BasicItemListing(new ItemStack(Items.EMERALD, 64), new ItemStack(Blocks.EMERALD_BLOCK, 8), new ItemStack(Misc3llan3ousModItems.EMPTY_LOCATION_HEART.get()), 10, 40, 0.1f));
		}
		if (event.getType() == Misc3llan3ousModVillagerProfessions.ARCANIST.get()) {
			event.getTrades().get(5).add(new BasicItemListing(new ItemStack(Items.GOLD_NUGGET, 63), new ItemStack(Items.TOTEM_OF_UNDYING), new ItemStack(Misc3llan3ousModItems.TOTEM_OF_TOTEMS.get()), 1, 25, 0.05f));
		}
		if (event.getType() == Misc3llan3ousModVillagerProfessions.ARCANIST.get()) {
			event.getTrades().get(5).add(new BasicItemListing(new ItemStack(Items.EMERALD, 40), new ItemStack(Items.DIAMOND_SWORD), new ItemStack(Misc3llan3ousModItems.BOARLIN_DIAMOND_SWORD.get()), 10, 40, 0.05f));
		}
		if (event.getType() == Misc3llan3ousModVillagerProfessions.ARCANIST.get()) {
			// The last level-5 offer turns 5 emeralds plus solidified void essence into another
			// EMPTY_LOCATION_HEART, so that item can be bought at both level 4 and level 5.
			event.getTrades().get(5).add(new BasicItemListing(new ItemStack(Items.EMERALD, 5), new ItemStack(Misc3llan3ousModItems.SOLIDIFIED_VOID_ESSENCE.get()), new ItemStack(Misc3llan3ousModItems.EMPTY_LOCATION_HEART.get()), 10, 35, 0.05f));
		}
	}
}
