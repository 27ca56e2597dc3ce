/*
 * Handles breaking coral with a tool while the coral-harvesting gamerule is on. For a coral in the
 * harvestable tag and not in the blacklist tag, it awards an advancement, plays the break sound
 * and removes the block. It then yields one item of the coral itself, either straight to the
 * player or as a dropped item. Full coral blocks also wear the tool, may trigger regeneration, and
 * turn into water when water is above; waterlogged non-full corals become water. The boolean
 * result tells the caller whether this harvesting path ran.
 */
package net.mcreator.misc3llan3ous.procedures;

import java.util.Locale;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModGameRules;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class CoralHarvestingProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return false;
		// Done becomes true only once the gamerule, blacklist and harvestable checks all pass.
		boolean Done = false;
		boolean Telekinesis = false;
		ItemStack Drop = ItemStack.EMPTY;
		if (world.getLevelData().getGameRules().getBoolean(Misc3llan3ousModGameRules.MISC_3_AB_PICKAXE_CORAL_HARVESTING)) {
			// Entities whose display name is exactly Dev get chat messages naming each check that
			// passes; these messages do not affect the result.
			if (entity.getDisplayName().getString().equals("Dev")) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("gamerule"), false);
			}
			if (!blockstate.is(BlockTags.create(ResourceLocation.parse("misc3llan3ous:abp_coral_harvesting_blacklist")))) {
				if (entity.getDisplayName().getString().equals("Dev")) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("not blacklisted"), false);
				}
				if (blockstate.is(BlockTags.create(ResourceLocation.parse("misc3llan3ous:harvestable_corals")))) {
					if (entity.getDisplayName().getString().equals("Dev")) {
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("coral"), false);
					}
					Done = true;
					if (entity instanceof ServerPlayer _serverPlayer) {
						// Every remaining criterion is granted, completing the advancement at
						// once; nothing happens for non-server players, unknown advancement ids or
						// already completed progress.
						AdvancementHolder _adv = _serverPlayer.server.getAdvancements().get(ResourceLocation.parse("misc3llan3ous:valuable_preservation_work"));
						if (_adv != null) {
							AdvancementProgress _ap = _serverPlayer.getAdvancements().getOrStartProgress(_adv);
							if (!_ap.isDone()) {
								for (String criteria : _ap.getRemainingCriteria())
									_serverPlayer.getAdvancements().award(_adv, criteria);
							}
						}
					}
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							// On the server the sound is broadcast with a null source player, so
							// the breaker hears it too; a client level plays it locally instead.
							_level.playSound(null, BlockPos.containing(x + 0.5, y + 0.5, z + 0.5),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.coral_block.break")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x + 0.5, y + 0.5, z + 0.5, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.coral_block.break")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					world.setBlock(BlockPos.containing(x, y, z), Blocks.AIR.defaultBlockState(), 3);
					{
						// Any enchantment on the tool tagged c:teleport_loot_to_user switches the
						// drop from a world item to direct delivery.
						for (Holder<Enchantment> _enchantHolder : itemstack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).keySet()) {
							world.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getKey(_enchantHolder.value()).toString();
							if (_enchantHolder.is(TagKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("c:teleport_loot_to_user")))) {
								Telekinesis = true;
							}
						}
					}
					if (Telekinesis) {
						if (entity instanceof Player _player) {
							// The drop is one item of the coral block itself, whatever other
							// enchantments the tool has; giveItemToPlayer drops it at the player
							// when the inventory can't hold it. A non-player entity with such a
							// tool gets nothing.
							ItemStack _setstack = (new ItemStack((blockstate).getBlock())).copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack((blockstate).getBlock()));
							// Pickup delay 10 stops the item from being collected the instant it
							// spawns.
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
					}
					// A full-cube collision shape separates coral blocks from fans and plants;
					// only full blocks cost durability and can turn into water from above.
					if (blockstate.isCollisionShapeFullBlock(world, BlockPos.containing(0, 0, 0))) {
						if (entity.getDisplayName().getString().equals("Dev")) {
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal("coral block"), false);
						}
						// Creative players skip the one point of durability damage.
						if (entity instanceof Player _player ? _player.getAbilities().instabuild : false) {
						} else {
							if (world instanceof ServerLevel _serverLevel)
								itemstack.hurtAndBreak(1, _serverLevel, null, _stkbrk -> {
								});
						}
						// Tools in the self-repair tag call AncientBronzeRegenerationProcedure
						// only while the entity is under water and the material gamerule is
						// enabled.
						if (itemstack.is(ItemTags.create(ResourceLocation.parse(("misc3llan3ous:underwater_self_repairable_coral_harvesters").toLowerCase(Locale.ENGLISH))))) {
							if (entity.isUnderWater()) {
								if (world.getLevelData().getGameRules().getBoolean(Misc3llan3ousModGameRules.MISC_3_AB_MATERIAL)) {
									AncientBronzeRegenerationProcedure.execute(world, itemstack);
								}
							}
						}
						// Water fluid or a waterlogged block directly above turns the emptied
						// space into a water source instead of air.
						if (world.getFluidState(BlockPos.containing(x, y + 1, z)).createLegacyBlock().is(BlockTags.create(ResourceLocation.parse("minecraft:water")))
								|| (world.getBlockState(BlockPos.containing(x, y + 1, z)).getBlock().getStateDefinition().getProperty("waterlogged") instanceof BooleanProperty _getbp
										&& (boolean) world.getBlockState(BlockPos.containing(x, y + 1, z)).getValue(_getbp))) {
							if (entity.getDisplayName().getString().equals("Dev")) {
								if (entity instanceof Player _player && !_player.level().isClientSide())
									_player.displayClientMessage(Component.literal("water placed in place of coral block"), false);
							}
							world.setBlock(BlockPos.containing(x, y, z), Blocks.WATER.defaultBlockState(), 3);
						}
					} else {
						// A non-full coral that was itself waterlogged is replaced by water, since
						// placing air earlier also removed its water.
						if ((blockstate.getBlock().getStateDefinition().getProperty("waterlogged") instanceof BooleanProperty _getbp && (boolean) blockstate.getValue(_getbp))) {
							if (entity.getDisplayName().getString().equals("Dev")) {
								if (entity instanceof Player _player && !_player.level().isClientSide())
									_player.displayClientMessage(Component.literal("waterlogged coral"), false);
							}
							world.setBlock(BlockPos.containing(x, y, z), Blocks.WATER.defaultBlockState(), 3);
						}
					}
				}
			}
		}
		return Done;
	}
}
