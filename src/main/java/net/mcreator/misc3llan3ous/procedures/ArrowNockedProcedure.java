/*
 * Handles a player's right-click with an item and, on the server only, checks whether either hand
 * holds a bow (a BowItem or an item tagged c:tools/bow). It then inspects the stack in the hand
 * that was used. If that stack is enchanted, it queues the matching hand's bow-drawn procedure,
 * and for each enchantment of this mod whose id names mobility, lightness or reassurance it queues
 * the matching continuous procedure, each through queueServerWork with a delay of 1. The
 * continuous procedures get true for the main hand and false for the offhand. Players whose
 * display name is exactly "Dev" get chat messages tracing each stage.
 */
package net.mcreator.misc3llan3ous.procedures;

import javax.annotation.Nullable;

import net.mcreator.misc3llan3ous.Misc3llan3ousMod;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class ArrowNockedProcedure {
	@SubscribeEvent
	public static void onRightClickWithItem(PlayerInteractEvent.RightClickItem event) {
		// The main hand maps to "mainhand" and any other hand to "offhand"; execute compares
		// against the exact string "mainhand", so both spellings must stay in step.
		String usehand = "";
		if (event.getHand() == InteractionHand.MAIN_HAND) {
			usehand = "mainhand";
		} else {
			usehand = "offhand";
		}
		// The coordinates come from the event's block position, and they are only passed on to the
		// mobility procedure.
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getEntity(), usehand);
	}

	/**
	 * Entry point for callers that have no event; it delegates with a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String usehand) {
		execute(null, world, x, y, z, entity, usehand);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, String usehand) {
		// A null entity or hand string ends the call before anything is queued.
		if (entity == null || usehand == null)
			return;
		// Client-side calls do nothing, so each queued task and message comes from the server
		// side.
		if (!world.isClientSide()) {

			// These "Dev" checks only send chat traces and never change which procedures are
			// queued.
			if (entity instanceof Player && (entity.getDisplayName().getString().equals("Dev"))) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Nocked"), false);
			}

			// The gate passes if either hand holds a bow, but the branch below follows the hand
			// used, not the hand with the bow. For example, right-clicking with the main hand
			// while the bow is only in the offhand still runs the main-hand branch on the
			// main-hand stack.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof BowItem)
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() instanceof BowItem)
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("c:tools/bow")))
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("c:tools/bow"))))) {

				if (entity instanceof Player && (entity.getDisplayName().getString().equals("Dev"))) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Bow"), false);
				}

				if (usehand.equals("mainhand")) {
					// The bow-drawn task is queued once per click, and only when the used stack
					// has at least one enchantment.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).isEnchanted()) {
						Misc3llan3ousMod.queueServerWork(1, () -> {
							MainhandBowDrawnProcedure.execute(world, entity, true);
						});
					}
					if (entity instanceof Player && (entity.getDisplayName().getString().equals("Dev"))) {
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("Mainhand"), false);
					}
					{
						final ItemStack _stkprov = entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY;
						// A stack without an enchantments component falls back to EMPTY, so the
						// loop below runs zero times.
						ItemEnchantments _enchantments = _stkprov.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
						for (Holder<Enchantment> e : _enchantments.keySet()) {
							// The full registry id is matched by substring, so any id in this
							// mod's namespace whose path starts with mobility, lightness or
							// reassurance matches. The else-if order means mobility wins if more
							// than one could match, and each matching enchantment queues its own
							// task.
							String enchantmentid = world.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getKey(e.value()).toString();
							if (enchantmentid.contains("misc3llan3ous:")) {
								if ((enchantmentid.contains(":mobility"))) {
									if (entity instanceof Player && (entity.getDisplayName().getString().equals("Dev"))) {
										if (entity instanceof Player _player && !_player.level().isClientSide())
											_player.displayClientMessage(Component.literal("Mobility"), false);
									}
									Misc3llan3ousMod.queueServerWork(1, () -> {
										// Only the mobility procedure receives the event
										// coordinates.
										MobilityContinuousProcedure.execute(world, x, y, z, entity, true);
									});
								} else if ((enchantmentid.contains(":lightness"))) {
									if (entity instanceof Player && (entity.getDisplayName().getString().equals("Dev"))) {
										if (entity instanceof Player _player && !_player.level().isClientSide())
											_player.displayClientMessage(Component.literal("Lightness"), false);
									}
									Misc3llan3ousMod.queueServerWork(1, () -> {
										LightnessContinuousProcedure.execute(world, entity, true);
									});
								} else if ((enchantmentid.contains(":reassurance"))) {
									if (entity instanceof Player && (entity.getDisplayName().getString().equals("Dev"))) {
										if (entity instanceof Player _player && !_player.level().isClientSide())
											_player.displayClientMessage(Component.literal("Reassurance"), false);
									}
									Misc3llan3ousMod.queueServerWork(1, () -> {
										ReassuranceContinuousProcedure.execute(world, entity, true);
									});
								}
							}
						}
					}
				} else {
					// Offhand mirror of the main-hand branch. The continuous procedures below receive
					// false instead of true.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).isEnchanted()) {
						// The bow-drawn procedure still gets true here; only the continuous
						// procedures' flag differs between the two branches.
						Misc3llan3ousMod.queueServerWork(1, () -> {
							OffhandBowDrawnProcedure.execute(world, entity, true);
						});
					}
					if (entity instanceof Player && (entity.getDisplayName().getString().equals("Dev"))) {
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("Offhand"), false);
					}
					{
						final ItemStack _stkprov = entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY;
						ItemEnchantments _enchantments = _stkprov.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
						for (Holder<Enchantment> e : _enchantments.keySet()) {
							String enchantmentid = world.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getKey(e.value()).toString();
							if (enchantmentid.contains("misc3llan3ous:")) {
								if ((enchantmentid.contains(":mobility"))) {
									if (entity instanceof Player && (entity.getDisplayName().getString().equals("Dev"))) {
										if (entity instanceof Player _player && !_player.level().isClientSide())
											_player.displayClientMessage(Component.literal("Mobility"), false);
									}
									Misc3llan3ousMod.queueServerWork(1, () -> {
										MobilityContinuousProcedure.execute(world, x, y, z, entity, false);
									});
								} else if ((enchantmentid.contains(":lightness"))) {
									if (entity instanceof Player && (entity.getDisplayName().getString().equals("Dev"))) {
										if (entity instanceof Player _player && !_player.level().isClientSide())
											_player.displayClientMessage(Component.literal("Lightness"), false);
									}
									Misc3llan3ousMod.queueServerWork(1, () -> {
										LightnessContinuousProcedure.execute(world, entity, false);
									});
								} else if ((enchantmentid.contains(":reassurance"))) {
									if (entity instanceof Player && (entity.getDisplayName().getString().equals("Dev"))) {
										if (entity instanceof Player _player && !_player.level().isClientSide())
											_player.displayClientMessage(Component.literal("Reassurance"), false);
									}
									Misc3llan3ousMod.queueServerWork(1, () -> {
										ReassuranceContinuousProcedure.execute(world, entity, false);
									});
								}
							}
						}
					}
				}
			}
		}
	}
}
