/*
 * Handles right-clicks on blocks on the server side. Tagged items are tried in the main hand first
 * and then the off hand, each sent to the coral harvesting or super fertilizing procedure, and the
 * hand that acted is swung. Separately, a tagged axe held underwater while the material game rule
 * is on has a stripping step queued against the clicked block. The event object is passed along
 * but not read beyond the hand filter.
 */
package net.mcreator.misc3llan3ous.procedures;

import javax.annotation.Nullable;

import net.mcreator.misc3llan3ous.Misc3llan3ousMod;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModGameRules;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class RightClickedOnBlockProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// Events for a hand other than the one the entity reports as its used item hand return
		// early.
		if (event.getHand() != event.getEntity().getUsedItemHand()) {
			return;
		}
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getLevel().getBlockState(event.getPos()), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it runs the same logic with a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		execute(null, world, x, y, z, blockstate, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		boolean ActionDone = false;
		if (!world.isClientSide()) {
			// A block item in the main hand skips the whole tagged-item step, off hand included.
			if (!((entity instanceof LivingEntity _livEnt1 ? _livEnt1.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof BlockItem)) {
				if ((entity instanceof LivingEntity _livEnt3 ? _livEnt3.getMainHandItem() : ItemStack.EMPTY)
						.is(ItemTags.create(ResourceLocation.parse("misc3llan3ous:right_click_on_block_items")))) {
					if ((entity instanceof LivingEntity _livEnt5 ? _livEnt5.getMainHandItem() : ItemStack.EMPTY)
							.is(ItemTags.create(ResourceLocation.parse("misc3llan3ous:coral_harvesters")))) {
						// Each procedure reports whether it acted. That result decides both the
						// main-hand swing and whether the off hand is tried.
						ActionDone = CoralHarvestingProcedure.execute(world, x, y, z, blockstate, entity, (entity instanceof LivingEntity _livEnt8 ? _livEnt8.getMainHandItem() : ItemStack.EMPTY));
					} else if ((entity instanceof LivingEntity _livEnt9 ? _livEnt9.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("misc3llan3ous:super_fertilizers")))) {
						ActionDone = SuperFertilizingProcedure.execute(world, x, y, z, blockstate, entity, (entity instanceof LivingEntity _livEnt12 ? _livEnt12.getMainHandItem() : ItemStack.EMPTY));
					}
				}
				if (ActionDone) {
					if (entity instanceof LivingEntity _swing) {
						_swing.swing(InteractionHand.MAIN_HAND, true);
					}
				} else {
					// The off hand is tried only when the main hand did nothing, either because
					// its item was untagged or because its procedure returned false.
					if ((entity instanceof LivingEntity _livEnt15 ? _livEnt15.getOffhandItem() : ItemStack.EMPTY)
							.is(ItemTags.create(ResourceLocation.parse("misc3llan3ous:right_click_on_block_items")))) {
						if ((entity instanceof LivingEntity _livEnt17 ? _livEnt17.getOffhandItem() : ItemStack.EMPTY)
								.is(ItemTags.create(ResourceLocation.parse("misc3llan3ous:coral_harvesters")))) {
							ActionDone = CoralHarvestingProcedure.execute(world, x, y, z, blockstate, entity,
									(entity instanceof LivingEntity _livEnt20 ? _livEnt20.getOffhandItem() : ItemStack.EMPTY));
						} else if ((entity instanceof LivingEntity _livEnt21 ? _livEnt21.getOffhandItem() : ItemStack.EMPTY)
								.is(ItemTags.create(ResourceLocation.parse("misc3llan3ous:super_fertilizers")))) {
							ActionDone = SuperFertilizingProcedure.execute(world, x, y, z, blockstate, entity,
									(entity instanceof LivingEntity _livEnt24 ? _livEnt24.getOffhandItem() : ItemStack.EMPTY));
						}
					}
					if (ActionDone) {
						if (entity instanceof LivingEntity _swing) {
							_swing.swing(InteractionHand.OFF_HAND, true);
						}
					}
				}
			}
			// The axe check runs whatever happened above. If the main hand holds a tagged axe but
			// the entity is not underwater or the rule is off, the off hand is not checked.
			if ((entity instanceof LivingEntity _livEnt27 ? _livEnt27.getMainHandItem() : ItemStack.EMPTY)
					.is(ItemTags.create(ResourceLocation.parse("misc3llan3ous:underwater_self_repairable_axes")))) {
				if (entity.isUnderWater() && world.getLevelData().getGameRules().getBoolean(Misc3llan3ousModGameRules.MISC_3_AB_MATERIAL)) {
					// The lambda reads the held item when it runs, not now, so it uses whatever is
					// in the main hand once the queued delay has passed.
					Misc3llan3ousMod.queueServerWork(1, () -> {
						StrippingWithABAxeProcedure.execute(world, x, y, z, blockstate, (entity instanceof LivingEntity _livEnt28 ? _livEnt28.getMainHandItem() : ItemStack.EMPTY));
					});
				}
			} else {
				if ((entity instanceof LivingEntity _livEnt29 ? _livEnt29.getOffhandItem() : ItemStack.EMPTY)
						.is(ItemTags.create(ResourceLocation.parse("misc3llan3ous:underwater_self_repairable_axes"))) && entity.isUnderWater()
						&& world.getLevelData().getGameRules().getBoolean(Misc3llan3ousModGameRules.MISC_3_AB_MATERIAL)) {
					Misc3llan3ousMod.queueServerWork(1, () -> {
						// The off-hand variant likewise reads the off-hand item only when the
						// queued task runs.
						StrippingWithABAxeProcedure.execute(world, x, y, z, blockstate, (entity instanceof LivingEntity _livEnt30 ? _livEnt30.getOffhandItem() : ItemStack.EMPTY));
					});
				}
			}
		}
	}
}
