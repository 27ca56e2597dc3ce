/*
 * Spawns three item drops at x, y, z whose ids come from config strings, with counts scaled by a
 * looting-power value LP. It first picks a killer. That is the damage source's m_7639_ entity if
 * its held stack passes m_41763_, and otherwise the entity whose UUID is stored in the dying
 * entity's LastHurtBy persistent string. Failing those, it is the source entity, or the dying
 * entity itself when there is no source entity. LP starts from
 * LootingPowerCalculationLootingProcedure, is raised by the killer's f_22286_ attribute, and is
 * then multiplied by the cube of LBDiseaseProcedure and by LBGreedyProcedure. A Player killer
 * wearing TEST_GLOVE gets chat lines describing each range and LP.
 */
package net.mcreator.misc3llan3ous.procedures;

import java.util.Locale;
import java.util.UUID;

import net.mcreator.misc3llan3ous.configuration.Misc3SpecialDropsConfiguration;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.CuriosApi;

public class RotbornEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		ItemStack DropIterator = ItemStack.f_41583_;
		Entity Killer = null;
		double LootinglessDropCount = 0;
		double LP = 0;
		double ChanceIn = 0;
		double Chance = 0;
		// Nothing drops and no chat is sent unless world.m_5776_() is false and the f_46135_ game
		// rule is on.
		if (!world.m_5776_() && world.m_6106_().m_5470_().m_46207_(GameRules.f_46135_)) {
			if (damagesource.m_7639_() != null) {
				// A non-living source is tested with the empty stack, so only a living source
				// whose m_21205_ stack passes m_41763_ becomes the killer outright.
				if ((damagesource.m_7639_() instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41763_()) {
					Killer = damagesource.m_7639_();
				} else if (new Object() {
					Entity entityFromStringUUID(String uuid, Level world) {
						if (world instanceof ServerLevel server) {
							try {
								return server.m_8791_(UUID.fromString(uuid));
							} catch (Exception e) {
								return null;
							}
						}
						return null;
					}
				}.entityFromStringUUID(entity.getPersistentData().m_128461_("LastHurtBy"), (Level) world) != null) {
					Killer = new Object() {
						Entity entityFromStringUUID(String uuid, Level world) {
							if (world instanceof ServerLevel server) {
								try {
									return server.m_8791_(UUID.fromString(uuid));
								} catch (Exception e) {
									return null;
								}
							}
							return null;
						}
					}.entityFromStringUUID(entity.getPersistentData().m_128461_("LastHurtBy"), (Level) world);
				} else {
					// The source entity is still used when the LastHurtBy lookup fails.
					Killer = damagesource.m_7639_();
				}
			} else if (new Object() {
				Entity entityFromStringUUID(String uuid, Level world) {
					if (world instanceof ServerLevel server) {
						try {
							return server.m_8791_(UUID.fromString(uuid));
						} catch (Exception e) {
							return null;
						}
					}
					return null;
				}
			}.entityFromStringUUID(entity.getPersistentData().m_128461_("LastHurtBy"), (Level) world) != null) {
				Killer = new Object() {
					Entity entityFromStringUUID(String uuid, Level world) {
						if (world instanceof ServerLevel server) {
							try {
								return server.m_8791_(UUID.fromString(uuid));
							} catch (Exception e) {
								return null;
							}
						}
						return null;
					}
				}.entityFromStringUUID(entity.getPersistentData().m_128461_("LastHurtBy"), (Level) world);
			} else {
				// With no source entity and no resolvable LastHurtBy, the dying entity counts as
				// its own killer, so LP is built from its own held stack.
				Killer = entity;
			}
			// Debug chat goes only to a Player killer with TEST_GLOVE found in a curio slot, and
			// only when that player's level reports m_5776_ as false.
			if (Killer instanceof Player && Killer instanceof LivingEntity _livingEntity && CuriosApi.getCuriosHelper().findEquippedCurio((Item) Misc3llan3ousModItems.TEST_GLOVE.get(), _livingEntity).isPresent()) {
				if (Killer instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((entity.m_5446_().getString()) + " (" + (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()) + ") is a mob with Special Drops."), false);
			}
			// A non-living killer passes the empty stack.
			LP = LootingPowerCalculationLootingProcedure.execute(world, x, y, z, Killer, (Killer instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
			// Only a positive attribute value counts. For example, LP 3 with a value of 2 becomes
			// 3 × (1.1 + 0.2) = 3.9. A value of 0, or a missing attribute, leaves LP unchanged.
			if ((Killer instanceof LivingEntity _livEnt ? _livEnt.m_21204_().m_22171_(Attributes.f_22286_) ? _livEnt.m_21051_(Attributes.f_22286_).m_22135_() : 0 : 0) > 0) {
				LP = LP * (1.1 + 0.1 * (Killer instanceof LivingEntity _livEnt ? _livEnt.m_21204_().m_22171_(Attributes.f_22286_) ? _livEnt.m_21051_(Attributes.f_22286_).m_22135_() : 0 : 0));
			}
			// This reports LP before the disease and greedy multipliers below.
			if (Killer instanceof Player && Killer instanceof LivingEntity _livingEntity && CuriosApi.getCuriosHelper().findEquippedCurio((Item) Misc3llan3ousModItems.TEST_GLOVE.get(), _livingEntity).isPresent()) {
				if (Killer instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Looting Power before classification bonuses was: " + LP), false);
			}
			// The disease factor is cubed, so 1.2 becomes 1.728; with a greedy factor of 1, LP 3.9
			// then becomes about 6.74.
			LP = LP * Math.pow(LBDiseaseProcedure.execute(world, entity, Killer instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_), 3) * LBGreedyProcedure.execute(Killer);
			// The upper bound in this message uses the same formula as the count set for that item
			// just below.
			if (Killer instanceof Player && Killer instanceof LivingEntity _livingEntity && CuriosApi.getCuriosHelper().findEquippedCurio((Item) Misc3llan3ousModItems.TEST_GLOVE.get(), _livingEntity).isPresent()) {
				if (Killer instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((entity.m_5446_().getString()) + " drops " + (new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation(((String) Misc3SpecialDropsConfiguration.ROTBORN_UTHERIUM_CRYSTAL.get()).toLowerCase(Locale.ENGLISH))))).m_41611_().getString() + " (" + (String) (Misc3SpecialDropsConfiguration
							.ROTBORN_UTHERIUM_CRYSTAL.get()) + ") at an amount between " + 5 + " and " + (8 + 1.5 * LP)), false);
			}
			// m_6060_ on the dying entity chooses the COOKED config entry for each of the three
			// drops. Config strings are lowercased with Locale.ENGLISH before the id is built.
			if (entity.m_6060_()) {
				DropIterator = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation(((String) Misc3SpecialDropsConfiguration.ROTBORN_UTHERIUM_CRYSTAL_COOKED.get()).toLowerCase(Locale.ENGLISH))));
			} else {
				DropIterator = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation(((String) Misc3SpecialDropsConfiguration.ROTBORN_UTHERIUM_CRYSTAL.get()).toLowerCase(Locale.ENGLISH))));
			}
			// The bounds are 5 and 8 + 1.5 × LP, and the (int) cast drops any fraction. For
			// example, LP 2 gives a range of 5 to 11.
			DropIterator.m_41764_((int) Mth.m_216263_(RandomSource.m_216327_(), 5, 8 + 1.5 * LP));
			// Each drop is added only on a ServerLevel, with m_32010_(10) applied to its item
			// entity first.
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, DropIterator);
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			if (Killer instanceof Player && Killer instanceof LivingEntity _livingEntity && CuriosApi.getCuriosHelper().findEquippedCurio((Item) Misc3llan3ousModItems.TEST_GLOVE.get(), _livingEntity).isPresent()) {
				if (Killer instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((entity.m_5446_().getString()) + " drops " + (new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation(((String) Misc3SpecialDropsConfiguration.ROTBORN_UTHERIC_SHARD.get()).toLowerCase(Locale.ENGLISH))))).m_41611_().getString() + " (" + (String) (Misc3SpecialDropsConfiguration
							.ROTBORN_UTHERIC_SHARD.get()) + ") at an amount between " + 4 + " and " + (8 + 1.8 * LP)), false);
			}
			if (entity.m_6060_()) {
				DropIterator = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation(((String) Misc3SpecialDropsConfiguration.ROTBORN_UTHERIC_SHARD_COOKED.get()).toLowerCase(Locale.ENGLISH))));
			} else {
				DropIterator = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation(((String) Misc3SpecialDropsConfiguration.ROTBORN_UTHERIC_SHARD.get()).toLowerCase(Locale.ENGLISH))));
			}
			// The shard range is 4 to 8 + 1.8 × LP; LP 2 gives 4 to 11.6 before the cast.
			DropIterator.m_41764_((int) Mth.m_216263_(RandomSource.m_216327_(), 4, 8 + 1.8 * LP));
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, DropIterator);
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			if (Killer instanceof Player && Killer instanceof LivingEntity _livingEntity && CuriosApi.getCuriosHelper().findEquippedCurio((Item) Misc3llan3ousModItems.TEST_GLOVE.get(), _livingEntity).isPresent()) {
				if (Killer instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((entity.m_5446_().getString()) + " drops " + (new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation(((String) Misc3SpecialDropsConfiguration.ROTBORN_ROTDUST_BRICK.get()).toLowerCase(Locale.ENGLISH))))).m_41611_().getString()
							+ " (" + (String) (Misc3SpecialDropsConfiguration.ROTBORN_ROTDUST_BRICK.get()) + ") at an amount between " + 8 + " and " + (10 + 1.8 * LP)), false);
			}
			if (entity.m_6060_()) {
				DropIterator = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation(((String) Misc3SpecialDropsConfiguration.ROTBORN_ROTDUST_BRICK_COOKED.get()).toLowerCase(Locale.ENGLISH))));
			} else {
				DropIterator = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation(((String) Misc3SpecialDropsConfiguration.ROTBORN_ROTDUST_BRICK.get()).toLowerCase(Locale.ENGLISH))));
			}
			// The brick range is 8 to 10 + 1.8 × LP, so even LP 0 still yields 8 to 10.
			DropIterator.m_41764_((int) Mth.m_216263_(RandomSource.m_216327_(), 8, 10 + 1.8 * LP));
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, DropIterator);
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			// Reports the final LP after every multiplier.
			if (Killer instanceof Player && Killer instanceof LivingEntity _livingEntity && CuriosApi.getCuriosHelper().findEquippedCurio((Item) Misc3llan3ousModItems.TEST_GLOVE.get(), _livingEntity).isPresent()) {
				if (Killer instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Looting Power was: " + LP), false);
			}
		}
	}
}
