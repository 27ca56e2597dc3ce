/*
 * Registers one creative inventory tab for the mod, with a translated title, the bronze trident as
 * its icon, a search bar, and contents listed by a callback. The tab reads holders from
 * Misc3llan3ousModItems and Misc3llan3ousModBlocks, so those registers must have run before the
 * icon or contents are requested. Both reads sit inside suppliers, which delays every get() call
 * until the game actually builds or draws the tab. The order of the accept calls is the order
 * players see in the tab.
 */
package net.mcreator.misc3llan3ous.init;

import net.mcreator.misc3llan3ous.Misc3llan3ousMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class Misc3llan3ousModTabs {
	/**
	 * The tab entry becomes real only after this register is attached to the mod event bus, and
	 * until then MISC3LLAN3OUS.get() has nothing to return.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, Misc3llan3ousMod.MODID);
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MISC3LLAN3OUS = REGISTRY.register("misc3llan3ous",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.misc3llan3ous.misc3llan3ous")).icon(() -> new ItemStack(Misc3llan3ousModItems.ANCIENT_BRONZE_TRIDENT.get())).displayItems((parameters, tabData) -> {
				// The display callback runs whenever the tab's contents are rebuilt, and each
				// accept appends one entry. The raw material, its block, the ingot, its block and
				// the nugget come first, then the five bronze tools and the trident.
				tabData.accept(Misc3llan3ousModItems.RAW_ANCIENT_BRONZE.get());
				tabData.accept(Misc3llan3ousModBlocks.BLOCK_OF_RAW_ANCIENT_BRONZE.get().asItem());
				tabData.accept(Misc3llan3ousModItems.ANCIENT_BRONZE_INGOT.get());
				tabData.accept(Misc3llan3ousModBlocks.ANCIENT_BRONZE_BLOCK.get().asItem());
				tabData.accept(Misc3llan3ousModItems.ANCIENT_BRONZE_NUGGET.get());
				tabData.accept(Misc3llan3ousModItems.ANCIENT_BRONZE_PICKAXE.get());
				tabData.accept(Misc3llan3ousModItems.ANCIENT_BRONZE_AXE.get());
				tabData.accept(Misc3llan3ousModItems.ANCIENT_BRONZE_SWORD.get());
				tabData.accept(Misc3llan3ousModItems.ANCIENT_BRONZE_SHOVEL.get());
				tabData.accept(Misc3llan3ousModItems.ANCIENT_BRONZE_HOE.get());
				tabData.accept(Misc3llan3ousModItems.ANCIENT_BRONZE_TRIDENT.get());
				// Block holders go through asItem() so the tab lists the item that places each
				// block, here the two mine blocks.
				tabData.accept(Misc3llan3ousModBlocks.ANCIENT_MINE.get().asItem());
				tabData.accept(Misc3llan3ousModBlocks.TEMPORARY_ANCIENT_MINE.get().asItem());
				// The superkelp paste item is followed by its block and that block's awakening and
				// growing forms, then the pellet and the pellet block.
				tabData.accept(Misc3llan3ousModItems.SUPERKELP_PASTE.get());
				tabData.accept(Misc3llan3ousModBlocks.BLOCK_OF_SUPERKELP_PASTE.get().asItem());
				tabData.accept(Misc3llan3ousModBlocks.BLOCK_OF_SUPERKELP_PASTE_AWAKENING.get().asItem());
				tabData.accept(Misc3llan3ousModBlocks.BLOCK_OF_SUPERKELP_PASTE_GROWING.get().asItem());
				tabData.accept(Misc3llan3ousModItems.SUPERKELP_PELLET.get());
				tabData.accept(Misc3llan3ousModBlocks.BLOCK_OF_SUPERKELP_PELLETS.get().asItem());
				tabData.accept(Misc3llan3ousModItems.SUPERKELP_FRIED_CHICKEN.get());
				tabData.accept(Misc3llan3ousModItems.SEA_FEATHER.get());
				tabData.accept(Misc3llan3ousModItems.XARROT.get());
				tabData.accept(Misc3llan3ousModItems.ZEET.get());
				tabData.accept(Misc3llan3ousModItems.XEGETABLE_ZOUP.get());
				tabData.accept(Misc3llan3ousModItems.ZUBEROXUM.get());
				tabData.accept(Misc3llan3ousModItems.ZOONXINE.get());
				// Three totem items sit together here, ahead of the weapon entries.
				tabData.accept(Misc3llan3ousModItems.TOTEM_OF_CALM_WATERS.get());
				tabData.accept(Misc3llan3ousModItems.TOTEM_OF_KNOWLEDGE.get());
				tabData.accept(Misc3llan3ousModItems.TOTEM_OF_TOTEMS.get());
				// The twenty-three BOARLIN_*_SWORD entries run as one unbroken group, starting
				// with iron, golden, diamond and netherite. A new variant added outside this run
				// would appear apart from the others in the tab.
				tabData.accept(Misc3llan3ousModItems.BOARLIN_IRON_SWORD.get());
				tabData.accept(Misc3llan3ousModItems.BOARLIN_GOLDEN_SWORD.get());
				tabData.accept(Misc3llan3ousModItems.BOARLIN_DIAMOND_SWORD.get());
				tabData.accept(Misc3llan3ousModItems.BOARLIN_NETHERITE_SWORD.get());
				tabData.accept(Misc3llan3ousModItems.BOARLIN_ANCIENT_BRONZE_SWORD.get());
				tabData.accept(Misc3llan3ousModItems.BOARLIN_COPPER_SWORD.get());
				tabData.accept(Misc3llan3ousModItems.BOARLIN_STEEL_SWORD.get());
				tabData.accept(Misc3llan3ousModItems.BOARLIN_UTHERIUM_SWORD.get());
				tabData.accept(Misc3llan3ousModItems.BOARLIN_PUMPKIN_SWORD.get());
				tabData.accept(Misc3llan3ousModItems.BOARLIN_CADMIUM_SWORD.get());
				tabData.accept(Misc3llan3ousModItems.BOARLIN_SILVER_SWORD.get());
				tabData.accept(Misc3llan3ousModItems.BOARLIN_LEAD_SWORD.get());
				tabData.accept(Misc3llan3ousModItems.BOARLIN_BENDALLOY_SWORD.get());
				tabData.accept(Misc3llan3ousModItems.BOARLIN_TIN_SWORD.get());
				tabData.accept(Misc3llan3ousModItems.BOARLIN_PEWTER_SWORD.get());
				tabData.accept(Misc3llan3ousModItems.BOARLIN_CHROMIUM_SWORD.get());
				tabData.accept(Misc3llan3ousModItems.BOARLIN_NICROSIL_SWORD.get());
				tabData.accept(Misc3llan3ousModItems.BOARLIN_ELECTRUM_SWORD.get());
				tabData.accept(Misc3llan3ousModItems.BOARLIN_ZINC_SWORD.get());
				tabData.accept(Misc3llan3ousModItems.BOARLIN_BRASS_SWORD.get());
				tabData.accept(Misc3llan3ousModItems.BOARLIN_NICKEL_SWORD.get());
				tabData.accept(Misc3llan3ousModItems.BOARLIN_ALUMINUM_SWORD.get());
				tabData.accept(Misc3llan3ousModItems.BOARLIN_DURALUMIN_SWORD.get());
				tabData.accept(Misc3llan3ousModItems.IRON_SETCH_SWORD.get());
				tabData.accept(Misc3llan3ousModItems.BOARLIN_HEAD_MUNICIPAL.get());
				tabData.accept(Misc3llan3ousModItems.BOARLIN_HEAD_ZOMBIFIED.get());
				tabData.accept(Misc3llan3ousModItems.EMPTY_LOCATION_HEART.get());
				tabData.accept(Misc3llan3ousModItems.HEART_OF_THE_VOID.get());
				tabData.accept(Misc3llan3ousModItems.CORRUPTED_HEART_OF_THE_VOID.get());
				// Four nether ore blocks come just before the shard and kervite materials and the
				// kervite block.
				tabData.accept(Misc3llan3ousModBlocks.NETHER_DIAMOND_ORE.get().asItem());
				tabData.accept(Misc3llan3ousModBlocks.NETHER_IRON_ORE.get().asItem());
				tabData.accept(Misc3llan3ousModBlocks.NETHER_KERVITE_ORE.get().asItem());
				tabData.accept(Misc3llan3ousModBlocks.NETHER_LAPIS_ORE.get().asItem());
				tabData.accept(Misc3llan3ousModItems.DIAMOND_SHARD.get());
				tabData.accept(Misc3llan3ousModItems.KERVITE.get());
				tabData.accept(Misc3llan3ousModBlocks.KERVITE_BLOCK.get().asItem());
				tabData.accept(Misc3llan3ousModItems.GHUST_TENTACLE.get());
				tabData.accept(Misc3llan3ousModItems.GUST_CHARGE.get());
				tabData.accept(Misc3llan3ousModItems.GHUST_TEAR.get());
				// All five spawn eggs are grouped here, ahead of the checker item and the two
				// solidified essences.
				tabData.accept(Misc3llan3ousModItems.ALGOBO_SPAWN_EGG.get());
				tabData.accept(Misc3llan3ousModItems.BOARLIN_SPAWN_EGG.get());
				tabData.accept(Misc3llan3ousModItems.GHUST_SPAWN_EGG.get());
				tabData.accept(Misc3llan3ousModItems.ZOMBIFIED_BOARLIN_SPAWN_EGG.get());
				tabData.accept(Misc3llan3ousModItems.KHALU_SPAWN_EGG.get());
				tabData.accept(Misc3llan3ousModItems.MOB_TYPE_CHECKER.get());
				tabData.accept(Misc3llan3ousModItems.SOLIDIFIED_VOID_ESSENCE.get());
				tabData.accept(Misc3llan3ousModItems.SOLIDIFIED_SEA_ESSENCE.get());
				// Two four-piece armor sets follow, each in helmet, chestplate, leggings, boots
				// order.
				tabData.accept(Misc3llan3ousModItems.ANCIENT_BRONZE_HELMET.get());
				tabData.accept(Misc3llan3ousModItems.ANCIENT_BRONZE_CHESTPLATE.get());
				tabData.accept(Misc3llan3ousModItems.ANCIENT_BRONZE_LEGGINGS.get());
				tabData.accept(Misc3llan3ousModItems.ANCIENT_BRONZE_BOOTS.get());
				tabData.accept(Misc3llan3ousModItems.BOARLIN_ARMOR_HELMET.get());
				tabData.accept(Misc3llan3ousModItems.BOARLIN_ARMOR_CHESTPLATE.get());
				tabData.accept(Misc3llan3ousModItems.BOARLIN_ARMOR_LEGGINGS.get());
				tabData.accept(Misc3llan3ousModItems.BOARLIN_ARMOR_BOOTS.get());
				// This is the final entry. After the callback, withSearchBar gives the tab a text
				// filter over these same entries, and build() produces the tab.
				tabData.accept(Misc3llan3ousModItems.COOKED_GHUST_TENTACLE.get());
			}).withSearchBar().build());
}
