package net.mcreator.misc3llan3ous.init;

import net.mcreator.misc3llan3ous.Misc3llan3ousMod;
import net.mcreator.misc3llan3ous.block.AncientBronzeBlockBlock;
import net.mcreator.misc3llan3ous.block.AncientMineBlock;
import net.mcreator.misc3llan3ous.block.BlockOfRawAncientBronzeBlock;
import net.mcreator.misc3llan3ous.block.BlockOfSuperkelpPasteAwakeningBlock;
import net.mcreator.misc3llan3ous.block.BlockOfSuperkelpPasteBlock;
import net.mcreator.misc3llan3ous.block.BlockOfSuperkelpPasteGrowingBlock;
import net.mcreator.misc3llan3ous.block.BlockOfSuperkelpPelletsBlock;
import net.mcreator.misc3llan3ous.block.BoarlinHeadBlockMunicipalBlock;
import net.mcreator.misc3llan3ous.block.BoarlinHeadBlockZombifiedBlock;
import net.mcreator.misc3llan3ous.block.KerviteBlockBlock;
import net.mcreator.misc3llan3ous.block.NetherDiamondOreBlock;
import net.mcreator.misc3llan3ous.block.NetherIronOreBlock;
import net.mcreator.misc3llan3ous.block.NetherKerviteOreBlock;
import net.mcreator.misc3llan3ous.block.NetherLapisOreBlock;
import net.mcreator.misc3llan3ous.block.TemporaryAncientMineBlock;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Declares the mod's block registry and one deferred entry per block, each built by its block
 * class's no-argument constructor when the registry fires. Other registries and handlers refer to
 * blocks only through these DeferredBlock holders. The holders stay unbound until REGISTRY has
 * been registered on the mod event bus, so nothing may call get() on them before registration
 * runs.
 */
public class Misc3llan3ousModBlocks {
	/**
	 * createBlocks yields a block-specialised register whose entries are DeferredBlock, which
	 * offers asItem as used by the fuel handler.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks(Misc3llan3ousMod.MODID);
	/**
	 * Each registry name becomes the block id under the mod namespace and is used in data and save
	 * files, so renaming an entry orphans blocks already placed under the old id.
	 */
	public static final DeferredBlock<Block> ANCIENT_BRONZE_BLOCK = REGISTRY.register("ancient_bronze_block", AncientBronzeBlockBlock::new);
	/**
	 * ANCIENT_MINE and TEMPORARY_ANCIENT_MINE are each paired with a block entity type of the same
	 * name, which is built from these holders.
	 */
	public static final DeferredBlock<Block> ANCIENT_MINE = REGISTRY.register("ancient_mine", AncientMineBlock::new);
	/**
	 * The fuel handler gives this block's item form a burn time of 20000.
	 */
	public static final DeferredBlock<Block> BLOCK_OF_SUPERKELP_PELLETS = REGISTRY.register("block_of_superkelp_pellets", BlockOfSuperkelpPelletsBlock::new);
	public static final DeferredBlock<Block> BLOCK_OF_RAW_ANCIENT_BRONZE = REGISTRY.register("block_of_raw_ancient_bronze", BlockOfRawAncientBronzeBlock::new);
	public static final DeferredBlock<Block> BLOCK_OF_SUPERKELP_PASTE = REGISTRY.register("block_of_superkelp_paste", BlockOfSuperkelpPasteBlock::new);
	public static final DeferredBlock<Block> BLOCK_OF_SUPERKELP_PASTE_AWAKENING = REGISTRY.register("block_of_superkelp_paste_awakening",
			BlockOfSuperkelpPasteAwakeningBlock::new);
	public static final DeferredBlock<Block> BLOCK_OF_SUPERKELP_PASTE_GROWING = REGISTRY.register("block_of_superkelp_paste_growing",
			BlockOfSuperkelpPasteGrowingBlock::new);
	public static final DeferredBlock<Block> BOARLIN_HEAD_BLOCK_MUNICIPAL = REGISTRY.register("boarlin_head_block_municipal",
			BoarlinHeadBlockMunicipalBlock::new);
	/**
	 * The four nether ore entries each use their own block class, so any difference between them
	 * lives in those classes.
	 */
	public static final DeferredBlock<Block> NETHER_IRON_ORE = REGISTRY.register("nether_iron_ore", NetherIronOreBlock::new);
	public static final DeferredBlock<Block> NETHER_DIAMOND_ORE = REGISTRY.register("nether_diamond_ore", NetherDiamondOreBlock::new);
	public static final DeferredBlock<Block> NETHER_KERVITE_ORE = REGISTRY.register("nether_kervite_ore", NetherKerviteOreBlock::new);
	public static final DeferredBlock<Block> NETHER_LAPIS_ORE = REGISTRY.register("nether_lapis_ore", NetherLapisOreBlock::new);
	public static final DeferredBlock<Block> KERVITE_BLOCK = REGISTRY.register("kervite_block", KerviteBlockBlock::new);
	public static final DeferredBlock<Block> BOARLIN_HEAD_BLOCK_ZOMBIFIED = REGISTRY.register("boarlin_head_block_zombified", BoarlinHeadBlockZombifiedBlock::new);
	/**
	 * Must stay registered, because the TEMPORARY_ANCIENT_MINE block entity type is built against
	 * this block.
	 */
	public static final DeferredBlock<Block> TEMPORARY_ANCIENT_MINE = REGISTRY.register("temporary_ancient_mine", TemporaryAncientMineBlock::new);
}
