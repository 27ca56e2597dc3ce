/*
 * Registers block entity types for the two mine blocks and exposes each one's item handler as a
 * block capability. Each type is built lazily from its block holder, so the block entries must
 * already be registered when this registry is populated. The capability provider casts the block
 * entity to its concrete class to reach the handler.
 */
package net.mcreator.misc3llan3ous.init;

import net.mcreator.misc3llan3ous.Misc3llan3ousMod;
import net.mcreator.misc3llan3ous.block.entity.AncientMineBlockEntity;
import net.mcreator.misc3llan3ous.block.entity.TemporaryAncientMineBlockEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class Misc3llan3ousModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, Misc3llan3ousMod.MODID);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> ANCIENT_MINE = register("ancient_mine", Misc3llan3ousModBlocks.ANCIENT_MINE,
			AncientMineBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> TEMPORARY_ANCIENT_MINE = register("temporary_ancient_mine",
			Misc3llan3ousModBlocks.TEMPORARY_ANCIENT_MINE, TemporaryAncientMineBlockEntity::new);

	/**
	 * Wraps BlockEntityType.Builder so that each type is bound to exactly one block. build(null)
	 * supplies no data-fixer type.
	 */
	private static DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> register(String registryname, DeferredHolder<Block, Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.of(supplier, block.get()).build(null));
	}

	/**
	 * Runs on the mod bus after registries are filled, so the get() calls on the holders here are
	 * valid.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The side argument is ignored, so the same handler is returned for every face and for a
		// null side.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ANCIENT_MINE.get(), (blockEntity, side) -> ((AncientMineBlockEntity) blockEntity).getItemHandler());
		// The cast must match the type registered for TEMPORARY_ANCIENT_MINE; a mismatched factory
		// would throw ClassCastException here.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, TEMPORARY_ANCIENT_MINE.get(), (blockEntity, side) -> ((TemporaryAncientMineBlockEntity) blockEntity).getItemHandler());
	}
}
