// Stand-in for the host (Minecraft 1.21.1): the vanilla items the mod and its tests use.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Items {
	public static final Item AIR = item("air");
	public static final Item STONE = block(Blocks.STONE);
	public static final Item AMETHYST_BLOCK = block(Blocks.AMETHYST_BLOCK);
	public static final Item CONDUIT = block(Blocks.CONDUIT);
	public static final Item CRYING_OBSIDIAN = block(Blocks.CRYING_OBSIDIAN);
	public static final Item EMERALD_BLOCK = block(Blocks.EMERALD_BLOCK);
	public static final Item SEA_PICKLE = block(Blocks.SEA_PICKLE);
	public static final Item TUBE_CORAL_BLOCK = block(Blocks.TUBE_CORAL_BLOCK);
	public static final Item BRAIN_CORAL_BLOCK = block(Blocks.BRAIN_CORAL_BLOCK);
	public static final Item OAK_LOG = block(Blocks.OAK_LOG);
	public static final Item STRIPPED_OAK_LOG = block(Blocks.STRIPPED_OAK_LOG);
	public static final Item ARROW = item("arrow");
	public static final Item AMETHYST_SHARD = item("amethyst_shard");
	public static final Item BONE = item("bone");
	public static final Item BONE_MEAL = register("bone_meal", new BoneMealItem(new Item.Properties()));
	public static final Item BOWL = item("bowl");
	public static final Item BUCKET = item("bucket");
	/**
	 * A plain item here, so using it places nothing; in Minecraft the water bucket is a bucket
	 * item that places water.
	 */
	public static final Item WATER_BUCKET = register("water_bucket", new Item(new Item.Properties().stacksTo(1).craftRemainder(BUCKET)));
	public static final Item COAL = item("coal");
	public static final Item CHARCOAL = item("charcoal");
	public static final Item COPPER_INGOT = item("copper_ingot");
	public static final Item IRON_INGOT = item("iron_ingot");
	public static final Item GOLD_INGOT = item("gold_ingot");
	public static final Item GOLD_NUGGET = item("gold_nugget");
	public static final Item DIAMOND = item("diamond");
	/**
	 * Not fire resistant in this stub, unlike Minecraft's netherite ingot.
	 */
	public static final Item NETHERITE_INGOT = item("netherite_ingot");
	public static final Item EMERALD = item("emerald");
	public static final Item GLASS_BOTTLE = item("glass_bottle");
	public static final Item HEART_OF_THE_SEA = item("heart_of_the_sea");
	/**
	 * A plain item here, so it cannot leash mobs as Minecraft's lead item does.
	 */
	public static final Item LEAD = item("lead");
	public static final Item LEATHER = item("leather");
	public static final Item NAME_TAG = register("name_tag", new NameTagItem(new Item.Properties()));
	/**
	 * Common rarity here; Minecraft makes the totem uncommon.
	 */
	public static final Item TOTEM_OF_UNDYING = register("totem_of_undying", new Item(new Item.Properties().stacksTo(1)));
	/**
	 * A plain item with only durability here, while Minecraft's elytra is its own item class, worn
	 * in the chest slot, and has epic rarity.
	 */
	public static final Item ELYTRA = register("elytra", new Item(new Item.Properties().durability(432)));
	public static final Item CARROT = register("carrot", new Item(new Item.Properties().food(new FoodProperties.Builder().nutrition(3).saturationModifier(0.6f).build())));
	public static final Item BEETROOT = register("beetroot", new Item(new Item.Properties().food(new FoodProperties.Builder().nutrition(1).saturationModifier(0.6f).build())));
	public static final Item MUSHROOM_STEW = register("mushroom_stew", new Item(new Item.Properties().stacksTo(1).food(new FoodProperties.Builder().nutrition(6).saturationModifier(0.6f).usingConvertsTo(BOWL).build())));
	/**
	 * Common rarity here; Minecraft makes the golden apple rare and the enchanted one epic with a
	 * glint.
	 */
	public static final Item GOLDEN_APPLE = register("golden_apple", new Item(new Item.Properties().food(new FoodProperties.Builder().nutrition(4).saturationModifier(1.2f).alwaysEdible()
			.effect(() -> new MobEffectInstance(MobEffects.REGENERATION, 100, 1), 1).effect(() -> new MobEffectInstance(MobEffects.ABSORPTION, 2400, 0), 1).build())));
	/**
	 * Only regeneration and absorption here; Minecraft's enchanted golden apple also grants
	 * resistance and fire resistance.
	 */
	public static final Item ENCHANTED_GOLDEN_APPLE = register("enchanted_golden_apple", new Item(new Item.Properties().food(new FoodProperties.Builder().nutrition(4).saturationModifier(1.2f).alwaysEdible()
			.effect(() -> new MobEffectInstance(MobEffects.REGENERATION, 400, 1), 1).effect(() -> new MobEffectInstance(MobEffects.ABSORPTION, 2400, 3), 1).build())));
	public static final Item CHORUS_FRUIT = register("chorus_fruit", new ChorusFruitItem(new Item.Properties().food(new FoodProperties.Builder().nutrition(4).saturationModifier(0.3f).alwaysEdible().build())));
	public static final Item PORKCHOP = register("porkchop", new Item(new Item.Properties().food(new FoodProperties.Builder().nutrition(3).saturationModifier(0.3f).build())));
	public static final Item COOKED_PORKCHOP = register("cooked_porkchop", new Item(new Item.Properties().food(new FoodProperties.Builder().nutrition(8).saturationModifier(0.8f).build())));
	public static final Item BREEZE_ROD = item("breeze_rod");
	/**
	 * No effects here, unlike Minecraft, where eating rotten flesh may cause hunger.
	 */
	public static final Item ROTTEN_FLESH = register("rotten_flesh", new Item(new Item.Properties().food(new FoodProperties.Builder().nutrition(4).saturationModifier(0.1f).build())));
	public static final Item HONEY_BOTTLE = register("honey_bottle", new Item(new Item.Properties().stacksTo(16).craftRemainder(GLASS_BOTTLE)
			.food(new FoodProperties.Builder().nutrition(6).saturationModifier(0.1f).usingConvertsTo(GLASS_BOTTLE).build())));
	public static final Item BOW = register("bow", new BowItem(new Item.Properties().durability(384)));
	public static final Item CROSSBOW = register("crossbow", new CrossbowItem(new Item.Properties().durability(465)));
	public static final Item TRIDENT = register("trident", new TridentItem(new Item.Properties().durability(250).attributes(TridentItem.createAttributes())));
	public static final Item STONE_SWORD = register("stone_sword", new SwordItem(Tiers.STONE, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.STONE, 3, -2.4f))));
	public static final Item IRON_SWORD = register("iron_sword", new SwordItem(Tiers.IRON, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.IRON, 3, -2.4f))));
	public static final Item GOLDEN_SWORD = register("golden_sword", new SwordItem(Tiers.GOLD, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.GOLD, 3, -2.4f))));
	public static final Item DIAMOND_SWORD = register("diamond_sword", new SwordItem(Tiers.DIAMOND, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.DIAMOND, 3, -2.4f))));
	public static final Item STONE_AXE = register("stone_axe", new AxeItem(Tiers.STONE, new Item.Properties().attributes(DiggerItem.createAttributes(Tiers.STONE, 7, -3.2f))));
	public static final Item IRON_AXE = register("iron_axe", new AxeItem(Tiers.IRON, new Item.Properties().attributes(DiggerItem.createAttributes(Tiers.IRON, 6, -3.1f))));
	public static final Item GOLDEN_AXE = register("golden_axe", new AxeItem(Tiers.GOLD, new Item.Properties().attributes(DiggerItem.createAttributes(Tiers.GOLD, 6, -3.0f))));
	public static final Item LEATHER_CHESTPLATE = armor("leather_chestplate", ArmorMaterials.LEATHER, ArmorItem.Type.CHESTPLATE, 5);
	public static final Item LEATHER_LEGGINGS = armor("leather_leggings", ArmorMaterials.LEATHER, ArmorItem.Type.LEGGINGS, 5);
	public static final Item LEATHER_BOOTS = armor("leather_boots", ArmorMaterials.LEATHER, ArmorItem.Type.BOOTS, 5);
	public static final Item CHAINMAIL_CHESTPLATE = armor("chainmail_chestplate", ArmorMaterials.CHAIN, ArmorItem.Type.CHESTPLATE, 15);
	public static final Item CHAINMAIL_LEGGINGS = armor("chainmail_leggings", ArmorMaterials.CHAIN, ArmorItem.Type.LEGGINGS, 15);
	public static final Item CHAINMAIL_BOOTS = armor("chainmail_boots", ArmorMaterials.CHAIN, ArmorItem.Type.BOOTS, 15);
	public static final Item IRON_CHESTPLATE = armor("iron_chestplate", ArmorMaterials.IRON, ArmorItem.Type.CHESTPLATE, 15);
	public static final Item IRON_LEGGINGS = armor("iron_leggings", ArmorMaterials.IRON, ArmorItem.Type.LEGGINGS, 15);
	public static final Item IRON_BOOTS = armor("iron_boots", ArmorMaterials.IRON, ArmorItem.Type.BOOTS, 15);
	public static final Item GOLDEN_BOOTS = armor("golden_boots", ArmorMaterials.GOLD, ArmorItem.Type.BOOTS, 7);
	public static final Item DIAMOND_HELMET = armor("diamond_helmet", ArmorMaterials.DIAMOND, ArmorItem.Type.HELMET, 33);
	public static final Item DIAMOND_CHESTPLATE = armor("diamond_chestplate", ArmorMaterials.DIAMOND, ArmorItem.Type.CHESTPLATE, 33);
	public static final Item DIAMOND_LEGGINGS = armor("diamond_leggings", ArmorMaterials.DIAMOND, ArmorItem.Type.LEGGINGS, 33);
	public static final Item DIAMOND_BOOTS = armor("diamond_boots", ArmorMaterials.DIAMOND, ArmorItem.Type.BOOTS, 33);

	private static Item block(Block block) {
		return register(BuiltInRegistries.BLOCK.getKey(block).getPath(), new BlockItem(block, new Item.Properties()));
	}

	private static Item item(String id) {
		return register(id, new Item(new Item.Properties()));
	}

	private static Item armor(String id, Holder<ArmorMaterial> material, ArmorItem.Type type, int factor) {
		return register(id, new ArmorItem(material, type, new Item.Properties().durability(type.getDurability(factor))));
	}

	private static Item register(String id, Item item) {
		return Registry.register(BuiltInRegistries.ITEM, id, item);
	}
}
