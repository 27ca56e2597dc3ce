/*
 * Declares the mod's item register and every item it adds. Each field pairs a registry path with a
 * constructor that runs later, when the game fires item registration, not while this class loads.
 * Plain items use their own item classes. Block items go through the block helper at the bottom
 * and reuse the path of a block holder from Misc3llan3ousModBlocks. Spawn eggs wrap an entity
 * holder from Misc3llan3ousModEntities with two colours. REGISTRY is shared state that every other
 * field writes into during static initialisation, so it must stay first, and other code reads
 * items through the DeferredItem fields once registration has run.
 */
package net.mcreator.misc3llan3ous.init;

import net.mcreator.misc3llan3ous.Misc3llan3ousMod;
import net.mcreator.misc3llan3ous.item.AncientBronzeArmorItem;
import net.mcreator.misc3llan3ous.item.AncientBronzeAxeItem;
import net.mcreator.misc3llan3ous.item.AncientBronzeHoeItem;
import net.mcreator.misc3llan3ous.item.AncientBronzeIngotItem;
import net.mcreator.misc3llan3ous.item.AncientBronzeNuggetItem;
import net.mcreator.misc3llan3ous.item.AncientBronzePickaxeItem;
import net.mcreator.misc3llan3ous.item.AncientBronzeShovelItem;
import net.mcreator.misc3llan3ous.item.AncientBronzeSwordItem;
import net.mcreator.misc3llan3ous.item.AncientBronzeTridentItem;
import net.mcreator.misc3llan3ous.item.BoarlinAluminumSwordItem;
import net.mcreator.misc3llan3ous.item.BoarlinAncientBronzeSwordItem;
import net.mcreator.misc3llan3ous.item.BoarlinArmorItem;
import net.mcreator.misc3llan3ous.item.BoarlinBendalloySwordItem;
import net.mcreator.misc3llan3ous.item.BoarlinBrassSwordItem;
import net.mcreator.misc3llan3ous.item.BoarlinCadmiumSwordItem;
import net.mcreator.misc3llan3ous.item.BoarlinChromiumSwordItem;
import net.mcreator.misc3llan3ous.item.BoarlinCopperSwordItem;
import net.mcreator.misc3llan3ous.item.BoarlinDiamondSwordItem;
import net.mcreator.misc3llan3ous.item.BoarlinDuraluminSwordItem;
import net.mcreator.misc3llan3ous.item.BoarlinElectrumSwordItem;
import net.mcreator.misc3llan3ous.item.BoarlinGoldenSwordItem;
import net.mcreator.misc3llan3ous.item.BoarlinHeadMunicipalItem;
import net.mcreator.misc3llan3ous.item.BoarlinHeadZombifiedItem;
import net.mcreator.misc3llan3ous.item.BoarlinIronSwordItem;
import net.mcreator.misc3llan3ous.item.BoarlinLeadSwordItem;
import net.mcreator.misc3llan3ous.item.BoarlinNetheriteSwordItem;
import net.mcreator.misc3llan3ous.item.BoarlinNickelSwordItem;
import net.mcreator.misc3llan3ous.item.BoarlinNicrosilSwordItem;
import net.mcreator.misc3llan3ous.item.BoarlinPewterSwordItem;
import net.mcreator.misc3llan3ous.item.BoarlinPumpkinSwordItem;
import net.mcreator.misc3llan3ous.item.BoarlinSilverSwordItem;
import net.mcreator.misc3llan3ous.item.BoarlinSteelSwordItem;
import net.mcreator.misc3llan3ous.item.BoarlinTinSwordItem;
import net.mcreator.misc3llan3ous.item.BoarlinUtheriumSwordItem;
import net.mcreator.misc3llan3ous.item.BoarlinZincSwordItem;
import net.mcreator.misc3llan3ous.item.CookedGhustTentacleItem;
import net.mcreator.misc3llan3ous.item.CorruptedHeartOfTheVoidItem;
import net.mcreator.misc3llan3ous.item.DiamondBoltItem;
import net.mcreator.misc3llan3ous.item.DiamondShardItem;
import net.mcreator.misc3llan3ous.item.EmptyLocationHeartItem;
import net.mcreator.misc3llan3ous.item.GhustTearItem;
import net.mcreator.misc3llan3ous.item.GhustTentacleItem;
import net.mcreator.misc3llan3ous.item.GustChargeItem;
import net.mcreator.misc3llan3ous.item.HealingAuraClumpItem;
import net.mcreator.misc3llan3ous.item.HeartOfTheVoidItem;
import net.mcreator.misc3llan3ous.item.HeartOfUtheriumItem;
import net.mcreator.misc3llan3ous.item.InsecticideClumpItem;
import net.mcreator.misc3llan3ous.item.IronSetchItem;
import net.mcreator.misc3llan3ous.item.KerviteItem;
import net.mcreator.misc3llan3ous.item.LegacyAncientBronzeArmorItem;
import net.mcreator.misc3llan3ous.item.MjolnirBlastItem;
import net.mcreator.misc3llan3ous.item.MobTypeCheckerItem;
import net.mcreator.misc3llan3ous.item.RawAncientBronzeItem;
import net.mcreator.misc3llan3ous.item.SeaFeatherItem;
import net.mcreator.misc3llan3ous.item.SolidifiedSeaEssenceItem;
import net.mcreator.misc3llan3ous.item.SolidifiedVoidEssenceItem;
import net.mcreator.misc3llan3ous.item.SuperkelpFriedChickenItem;
import net.mcreator.misc3llan3ous.item.SuperkelpPasteItem;
import net.mcreator.misc3llan3ous.item.SuperkelpPelletItem;
import net.mcreator.misc3llan3ous.item.TotemOfCalmWatersItem;
import net.mcreator.misc3llan3ous.item.TotemOfKnowledgeItem;
import net.mcreator.misc3llan3ous.item.TotemOfTotemsItem;
import net.mcreator.misc3llan3ous.item.XarrotItem;
import net.mcreator.misc3llan3ous.item.XegetableZoupItem;
import net.mcreator.misc3llan3ous.item.ZeetItem;
import net.mcreator.misc3llan3ous.item.ZoonxineItem;
import net.mcreator.misc3llan3ous.item.ZuberoxumItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Has only static members, so initialising the class is what queues all the entries below. Static
 * fields initialise in source order, so every register call happens the first time any member of
 * this class is touched.
 */
public class Misc3llan3ousModItems {
	/**
	 * Scoped to the mod's namespace, so each path below becomes MODID:path. The register only has
	 * effect once it is attached to the mod event bus; before that no entry is created. Because
	 * Java initialises static fields top to bottom, moving any field above this one would make its
	 * register call see a null REGISTRY and fail with a NullPointerException during class
	 * initialisation.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems(Misc3llan3ousMod.MODID);
	/**
	 * register returns a holder at once, but AncientBronzeIngotItem::new is only called when the
	 * item registry is built, and calling ANCIENT_BRONZE_INGOT.get() before then throws. The path
	 * string is the identifier saved for this item, so renaming it would leave existing stacks in
	 * worlds pointing at an id that no longer exists. Paths must use lowercase resource-location
	 * characters and be unique within this register; DeferredRegister rejects a repeated path.
	 */
	public static final DeferredItem<Item> ANCIENT_BRONZE_INGOT = REGISTRY.register("ancient_bronze_ingot", AncientBronzeIngotItem::new);
	/**
	 * The item's path is taken from the block holder rather than written out, so the block and its
	 * item always share one id. The block does not need to be registered yet at this point; only
	 * its holder and id must exist.
	 */
	public static final DeferredItem<Item> ANCIENT_BRONZE_BLOCK = block(Misc3llan3ousModBlocks.ANCIENT_BRONZE_BLOCK);
	public static final DeferredItem<Item> ANCIENT_BRONZE_PICKAXE = REGISTRY.register("ancient_bronze_pickaxe", AncientBronzePickaxeItem::new);
	public static final DeferredItem<Item> ANCIENT_BRONZE_AXE = REGISTRY.register("ancient_bronze_axe", AncientBronzeAxeItem::new);
	public static final DeferredItem<Item> ANCIENT_BRONZE_SWORD = REGISTRY.register("ancient_bronze_sword", AncientBronzeSwordItem::new);
	public static final DeferredItem<Item> ANCIENT_BRONZE_SHOVEL = REGISTRY.register("ancient_bronze_shovel", AncientBronzeShovelItem::new);
	public static final DeferredItem<Item> ANCIENT_BRONZE_HOE = REGISTRY.register("ancient_bronze_hoe", AncientBronzeHoeItem::new);
	/**
	 * These four share the armour class but use its nested Helmet, Chestplate, Leggings and Boots
	 * types, one per slot, each under its own path.
	 */
	public static final DeferredItem<Item> ANCIENT_BRONZE_HELMET = REGISTRY.register("ancient_bronze_helmet", AncientBronzeArmorItem.Helmet::new);
	public static final DeferredItem<Item> ANCIENT_BRONZE_CHESTPLATE = REGISTRY.register("ancient_bronze_chestplate", AncientBronzeArmorItem.Chestplate::new);
	public static final DeferredItem<Item> ANCIENT_BRONZE_LEGGINGS = REGISTRY.register("ancient_bronze_leggings", AncientBronzeArmorItem.Leggings::new);
	public static final DeferredItem<Item> ANCIENT_BRONZE_BOOTS = REGISTRY.register("ancient_bronze_boots", AncientBronzeArmorItem.Boots::new);
	public static final DeferredItem<Item> ANCIENT_BRONZE_TRIDENT = REGISTRY.register("ancient_bronze_trident", AncientBronzeTridentItem::new);
	public static final DeferredItem<Item> MJOLNIR_BLAST = REGISTRY.register("mjolnir_blast", MjolnirBlastItem::new);
	public static final DeferredItem<Item> INSECTICIDE_CLUMP = REGISTRY.register("insecticide_clump", InsecticideClumpItem::new);
	public static final DeferredItem<Item> XARROT = REGISTRY.register("xarrot", XarrotItem::new);
	public static final DeferredItem<Item> ZEET = REGISTRY.register("zeet", ZeetItem::new);
	public static final DeferredItem<Item> XEGETABLE_ZOUP = REGISTRY.register("xegetable_zoup", XegetableZoupItem::new);
	public static final DeferredItem<Item> ZOONXINE = REGISTRY.register("zoonxine", ZoonxineItem::new);
	public static final DeferredItem<Item> ZUBEROXUM = REGISTRY.register("zuberoxum", ZuberoxumItem::new);
	public static final DeferredItem<Item> SUPERKELP_PASTE = REGISTRY.register("superkelp_paste", SuperkelpPasteItem::new);
	public static final DeferredItem<Item> RAW_ANCIENT_BRONZE = REGISTRY.register("raw_ancient_bronze", RawAncientBronzeItem::new);
	/**
	 * Goes through block like the other block entries, so the item id follows whatever path the
	 * ANCIENT_MINE holder carries; renaming the block's path renames this item too.
	 */
	public static final DeferredItem<Item> ANCIENT_MINE = block(Misc3llan3ousModBlocks.ANCIENT_MINE);
	public static final DeferredItem<Item> DIAMOND_BOLT = REGISTRY.register("diamond_bolt", DiamondBoltItem::new);
	public static final DeferredItem<Item> ANCIENT_BRONZE_NUGGET = REGISTRY.register("ancient_bronze_nugget", AncientBronzeNuggetItem::new);
	public static final DeferredItem<Item> DIAMOND_SHARD = REGISTRY.register("diamond_shard", DiamondShardItem::new);
	public static final DeferredItem<Item> SUPERKELP_PELLET = REGISTRY.register("superkelp_pellet", SuperkelpPelletItem::new);
	public static final DeferredItem<Item> BLOCK_OF_SUPERKELP_PELLETS = block(Misc3llan3ousModBlocks.BLOCK_OF_SUPERKELP_PELLETS);
	public static final DeferredItem<Item> SEA_FEATHER = REGISTRY.register("sea_feather", SeaFeatherItem::new);
	public static final DeferredItem<Item> HEALING_AURA_CLUMP = REGISTRY.register("healing_aura_clump", HealingAuraClumpItem::new);
	public static final DeferredItem<Item> BLOCK_OF_RAW_ANCIENT_BRONZE = block(Misc3llan3ousModBlocks.BLOCK_OF_RAW_ANCIENT_BRONZE);
	/**
	 * Spawn eggs are built inline rather than through an item class. DeferredSpawnEggItem receives
	 * the KHALU holder instead of the resolved entity type, so the entity registry does not need
	 * to be filled when this supplier runs. The two ints are the egg's base and spot colours as
	 * packed ARGB. They are negative because the top alpha byte is set, which pushes the signed
	 * int below zero.
	 */
	public static final DeferredItem<Item> KHALU_SPAWN_EGG = REGISTRY.register("khalu_spawn_egg",
			() -> new DeferredSpawnEggItem(Misc3llan3ousModEntities.KHALU, -11178474, -11228332, new Item.Properties()));
	public static final DeferredItem<Item> BLOCK_OF_SUPERKELP_PASTE = block(Misc3llan3ousModBlocks.BLOCK_OF_SUPERKELP_PASTE);
	public static final DeferredItem<Item> BLOCK_OF_SUPERKELP_PASTE_AWAKENING = block(Misc3llan3ousModBlocks.BLOCK_OF_SUPERKELP_PASTE_AWAKENING);
	public static final DeferredItem<Item> BLOCK_OF_SUPERKELP_PASTE_GROWING = block(Misc3llan3ousModBlocks.BLOCK_OF_SUPERKELP_PASTE_GROWING);
	/**
	 * Same pattern as the other eggs, with its own colour pair. The holder passed here must be the
	 * one registered for this entity, or the egg would spawn a different mob.
	 */
	public static final DeferredItem<Item> ALGOBO_SPAWN_EGG = REGISTRY.register("algobo_spawn_egg",
			() -> new DeferredSpawnEggItem(Misc3llan3ousModEntities.ALGOBO, -14071280, -11829984, new Item.Properties()));
	public static final DeferredItem<Item> TOTEM_OF_CALM_WATERS = REGISTRY.register("totem_of_calm_waters", TotemOfCalmWatersItem::new);
	/**
	 * Shares its first colour, -6525123, with the zombified boarlin egg further down, so the two
	 * eggs differ only in their second colour.
	 */
	public static final DeferredItem<Item> BOARLIN_SPAWN_EGG = REGISTRY.register("boarlin_spawn_egg",
			() -> new DeferredSpawnEggItem(Misc3llan3ousModEntities.BOARLIN, -6525123, -12836604, new Item.Properties()));
	public static final DeferredItem<Item> BOARLIN_IRON_SWORD = REGISTRY.register("boarlin_iron_sword", BoarlinIronSwordItem::new);
	public static final DeferredItem<Item> BOARLIN_GOLDEN_SWORD = REGISTRY.register("boarlin_golden_sword", BoarlinGoldenSwordItem::new);
	public static final DeferredItem<Item> BOARLIN_DIAMOND_SWORD = REGISTRY.register("boarlin_diamond_sword", BoarlinDiamondSwordItem::new);
	public static final DeferredItem<Item> BOARLIN_NETHERITE_SWORD = REGISTRY.register("boarlin_netherite_sword", BoarlinNetheriteSwordItem::new);
	public static final DeferredItem<Item> BOARLIN_ANCIENT_BRONZE_SWORD = REGISTRY.register("boarlin_ancient_bronze_sword", BoarlinAncientBronzeSwordItem::new);
	public static final DeferredItem<Item> BOARLIN_UTHERIUM_SWORD = REGISTRY.register("boarlin_utherium_sword", BoarlinUtheriumSwordItem::new);
	public static final DeferredItem<Item> MOB_TYPE_CHECKER = REGISTRY.register("mob_type_checker", MobTypeCheckerItem::new);
	public static final DeferredItem<Item> BOARLIN_HEAD_MUNICIPAL = REGISTRY.register("boarlin_head_municipal", BoarlinHeadMunicipalItem::new);
	public static final DeferredItem<Item> BOARLIN_HEAD_BLOCK_MUNICIPAL = block(Misc3llan3ousModBlocks.BOARLIN_HEAD_BLOCK_MUNICIPAL);
	public static final DeferredItem<Item> BOARLIN_STEEL_SWORD = REGISTRY.register("boarlin_steel_sword", BoarlinSteelSwordItem::new);
	public static final DeferredItem<Item> NETHER_IRON_ORE = block(Misc3llan3ousModBlocks.NETHER_IRON_ORE);
	public static final DeferredItem<Item> NETHER_DIAMOND_ORE = block(Misc3llan3ousModBlocks.NETHER_DIAMOND_ORE);
	public static final DeferredItem<Item> NETHER_KERVITE_ORE = block(Misc3llan3ousModBlocks.NETHER_KERVITE_ORE);
	public static final DeferredItem<Item> KERVITE = REGISTRY.register("kervite", KerviteItem::new);
	/**
	 * Both colours are -1, which is 0xFFFFFFFF: full alpha with every colour channel at its
	 * maximum, so both layers of this egg are opaque white.
	 */
	public static final DeferredItem<Item> BENT_SPOON_SPAWN_EGG = REGISTRY.register("bent_spoon_spawn_egg",
			() -> new DeferredSpawnEggItem(Misc3llan3ousModEntities.BENT_SPOON, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> HEART_OF_THE_VOID = REGISTRY.register("heart_of_the_void", HeartOfTheVoidItem::new);
	public static final DeferredItem<Item> HEART_OF_UTHERIUM = REGISTRY.register("heart_of_utherium", HeartOfUtheriumItem::new);
	public static final DeferredItem<Item> GUST_CHARGE = REGISTRY.register("gust_charge", GustChargeItem::new);
	public static final DeferredItem<Item> TOTEM_OF_KNOWLEDGE = REGISTRY.register("totem_of_knowledge", TotemOfKnowledgeItem::new);
	/**
	 * The field name and path say sword while the class is IronSetchItem. Code that looks this
	 * item up must use the path iron_setch_sword, not the class name.
	 */
	public static final DeferredItem<Item> IRON_SETCH_SWORD = REGISTRY.register("iron_setch_sword", IronSetchItem::new);
	public static final DeferredItem<Item> TOTEM_OF_TOTEMS = REGISTRY.register("totem_of_totems", TotemOfTotemsItem::new);
	public static final DeferredItem<Item> GHUST_TEAR = REGISTRY.register("ghust_tear", GhustTearItem::new);
	public static final DeferredItem<Item> GHUST_SPAWN_EGG = REGISTRY.register("ghust_spawn_egg",
			() -> new DeferredSpawnEggItem(Misc3llan3ousModEntities.GHUST, -15790321, -9206036, new Item.Properties()));
	public static final DeferredItem<Item> GHUST_TENTACLE = REGISTRY.register("ghust_tentacle", GhustTentacleItem::new);
	public static final DeferredItem<Item> NETHER_LAPIS_ORE = block(Misc3llan3ousModBlocks.NETHER_LAPIS_ORE);
	public static final DeferredItem<Item> BOARLIN_COPPER_SWORD = REGISTRY.register("boarlin_copper_sword", BoarlinCopperSwordItem::new);
	public static final DeferredItem<Item> KERVITE_BLOCK = block(Misc3llan3ousModBlocks.KERVITE_BLOCK);
	public static final DeferredItem<Item> CORRUPTED_HEART_OF_THE_VOID = REGISTRY.register("corrupted_heart_of_the_void", CorruptedHeartOfTheVoidItem::new);
	/**
	 * Reuses -6525123 from BOARLIN_SPAWN_EGG as its base colour and changes only the second value,
	 * -10186468.
	 */
	public static final DeferredItem<Item> ZOMBIFIED_BOARLIN_SPAWN_EGG = REGISTRY.register("zombified_boarlin_spawn_egg",
			() -> new DeferredSpawnEggItem(Misc3llan3ousModEntities.ZOMBIFIED_BOARLIN, -6525123, -10186468, new Item.Properties()));
	/**
	 * A block item and a matching standalone item, such as the head items here, are separate
	 * registrations with separate paths. The block item's path comes from the block holder, so the
	 * two must not collide, or registration fails on the duplicate.
	 */
	public static final DeferredItem<Item> BOARLIN_HEAD_BLOCK_ZOMBIFIED = block(Misc3llan3ousModBlocks.BOARLIN_HEAD_BLOCK_ZOMBIFIED);
	public static final DeferredItem<Item> BOARLIN_HEAD_ZOMBIFIED = REGISTRY.register("boarlin_head_zombified", BoarlinHeadZombifiedItem::new);
	public static final DeferredItem<Item> SUPERKELP_FRIED_CHICKEN = REGISTRY.register("superkelp_fried_chicken", SuperkelpFriedChickenItem::new);
	/**
	 * A second full armour set, built from BoarlinArmorItem's per-slot nested classes in the same
	 * helmet, chestplate, leggings, boots order.
	 */
	public static final DeferredItem<Item> BOARLIN_ARMOR_HELMET = REGISTRY.register("boarlin_armor_helmet", BoarlinArmorItem.Helmet::new);
	public static final DeferredItem<Item> BOARLIN_ARMOR_CHESTPLATE = REGISTRY.register("boarlin_armor_chestplate", BoarlinArmorItem.Chestplate::new);
	public static final DeferredItem<Item> BOARLIN_ARMOR_LEGGINGS = REGISTRY.register("boarlin_armor_leggings", BoarlinArmorItem.Leggings::new);
	public static final DeferredItem<Item> BOARLIN_ARMOR_BOOTS = REGISTRY.register("boarlin_armor_boots", BoarlinArmorItem.Boots::new);
	public static final DeferredItem<Item> BOARLIN_PUMPKIN_SWORD = REGISTRY.register("boarlin_pumpkin_sword", BoarlinPumpkinSwordItem::new);
	public static final DeferredItem<Item> BOARLIN_CADMIUM_SWORD = REGISTRY.register("boarlin_cadmium_sword", BoarlinCadmiumSwordItem::new);
	public static final DeferredItem<Item> BOARLIN_SILVER_SWORD = REGISTRY.register("boarlin_silver_sword", BoarlinSilverSwordItem::new);
	public static final DeferredItem<Item> BOARLIN_LEAD_SWORD = REGISTRY.register("boarlin_lead_sword", BoarlinLeadSwordItem::new);
	public static final DeferredItem<Item> BOARLIN_BENDALLOY_SWORD = REGISTRY.register("boarlin_bendalloy_sword", BoarlinBendalloySwordItem::new);
	public static final DeferredItem<Item> BOARLIN_ALUMINUM_SWORD = REGISTRY.register("boarlin_aluminum_sword", BoarlinAluminumSwordItem::new);
	public static final DeferredItem<Item> BOARLIN_DURALUMIN_SWORD = REGISTRY.register("boarlin_duralumin_sword", BoarlinDuraluminSwordItem::new);
	public static final DeferredItem<Item> BOARLIN_TIN_SWORD = REGISTRY.register("boarlin_tin_sword", BoarlinTinSwordItem::new);
	public static final DeferredItem<Item> BOARLIN_PEWTER_SWORD = REGISTRY.register("boarlin_pewter_sword", BoarlinPewterSwordItem::new);
	public static final DeferredItem<Item> BOARLIN_CHROMIUM_SWORD = REGISTRY.register("boarlin_chromium_sword", BoarlinChromiumSwordItem::new);
	public static final DeferredItem<Item> BOARLIN_NICROSIL_SWORD = REGISTRY.register("boarlin_nicrosil_sword", BoarlinNicrosilSwordItem::new);
	public static final DeferredItem<Item> BOARLIN_ELECTRUM_SWORD = REGISTRY.register("boarlin_electrum_sword", BoarlinElectrumSwordItem::new);
	public static final DeferredItem<Item> BOARLIN_ZINC_SWORD = REGISTRY.register("boarlin_zinc_sword", BoarlinZincSwordItem::new);
	public static final DeferredItem<Item> BOARLIN_BRASS_SWORD = REGISTRY.register("boarlin_brass_sword", BoarlinBrassSwordItem::new);
	public static final DeferredItem<Item> BOARLIN_NICKEL_SWORD = REGISTRY.register("boarlin_nickel_sword", BoarlinNickelSwordItem::new);
	/**
	 * Like every block entry, this is typed as DeferredItem<Item>, so callers that need BlockItem
	 * behaviour must cast the result of get().
	 */
	public static final DeferredItem<Item> TEMPORARY_ANCIENT_MINE = block(Misc3llan3ousModBlocks.TEMPORARY_ANCIENT_MINE);
	public static final DeferredItem<Item> EMPTY_LOCATION_HEART = REGISTRY.register("empty_location_heart", EmptyLocationHeartItem::new);
	public static final DeferredItem<Item> SOLIDIFIED_VOID_ESSENCE = REGISTRY.register("solidified_void_essence", SolidifiedVoidEssenceItem::new);
	public static final DeferredItem<Item> SOLIDIFIED_SEA_ESSENCE = REGISTRY.register("solidified_sea_essence", SolidifiedSeaEssenceItem::new);
	/**
	 * These four paths differ from the ancient_bronze_helmet set above and use
	 * LegacyAncientBronzeArmorItem, so both sets exist side by side as distinct items. Giving the
	 * two sets the same paths would trigger a duplicate registration.
	 */
	public static final DeferredItem<Item> ANCIENT_BRONZE_ARMOR_HELMET = REGISTRY.register("ancient_bronze_armor_helmet", LegacyAncientBronzeArmorItem.Helmet::new);
	public static final DeferredItem<Item> ANCIENT_BRONZE_ARMOR_CHESTPLATE = REGISTRY.register("ancient_bronze_armor_chestplate",
			LegacyAncientBronzeArmorItem.Chestplate::new);
	public static final DeferredItem<Item> ANCIENT_BRONZE_ARMOR_LEGGINGS = REGISTRY.register("ancient_bronze_armor_leggings",
			LegacyAncientBronzeArmorItem.Leggings::new);
	public static final DeferredItem<Item> ANCIENT_BRONZE_ARMOR_BOOTS = REGISTRY.register("ancient_bronze_armor_boots", LegacyAncientBronzeArmorItem.Boots::new);
	/**
	 * Last entry. New items can be appended after it, as long as they stay below REGISTRY so the
	 * register is already initialised.
	 */
	public static final DeferredItem<Item> COOKED_GHUST_TENTACLE = REGISTRY.register("cooked_ghust_tentacle", CookedGhustTentacleItem::new);

	// Registers a plain BlockItem under the block's registry path
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		// block.getId() is available from the holder without resolving the block, which is why the
		// path can be read at class load. block.get() sits inside the supplier because the block
		// is only resolved after block registration, which runs before items; calling get() here
		// directly would throw. The resulting BlockItem uses default properties, so its stack size
		// and other settings come from the Item.Properties defaults.
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
