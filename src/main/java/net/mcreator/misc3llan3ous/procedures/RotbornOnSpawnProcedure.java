/*
 * Equips a living entity with utherium armour and a sword from the undergarden registry, chosen by
 * the world's difficulty, and then adds the ROTBORN_VEX_SUMMON effect. On hard and normal, each
 * armour piece first goes through EnchantmentHelper with a fresh random source, at level 18 on
 * hard and 10 on normal, and may gain f_44963_ at level 1 by chance. Other difficulties hand out
 * unenchanted pieces that always gain it. A player gets each piece in its armour list and any
 * other living entity in the matching equipment slot. Both get the sword in the main hand.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no state; every call builds the gear again from scratch.
 */
public class RotbornOnSpawnProcedure {
	/**
	 * The level is read only for its difficulty. A null entity returns at once. A non-living
	 * entity still has its pieces built but receives nothing, because every placement and the
	 * final effect step check for LivingEntity.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Reused holder for each armour piece; every branch overwrites it before its first use, so
		// this initial stack is never placed.
		ItemStack GearIterator = ItemStack.f_41583_;
		if (world.m_46791_() == Difficulty.HARD) {
			// The enchanting pass gets a new stack built from the registry id, with 18 as its
			// level and false as its last flag. Its result is the stack that gets placed.
			GearIterator = EnchantmentHelper.m_220292_(RandomSource.m_216327_(), (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("undergarden:utherium_helmet"))))), 18, (false));
			// Math.random() falls below 0.25 about one time in four, so on hard roughly a quarter
			// of the pieces get f_44963_ at level 1 on top of whatever the pass gave them.
			if (Math.random() < 0.25) {
				GearIterator.m_41663_(Enchantments.f_44963_, 1);
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					// For a player, armour list index 3 pairs with the HEAD slot used in the other
					// branch. The list runs 3 head, 2 chest, 1 legs, 0 feet, and each write is
					// followed by marking the inventory changed.
					_player.m_150109_().f_35975_.set(3, GearIterator);
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.HEAD, GearIterator);
			}
			GearIterator = EnchantmentHelper.m_220292_(RandomSource.m_216327_(), (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("undergarden:utherium_chestplate"))))), 18, (false));
			if (Math.random() < 0.25) {
				GearIterator.m_41663_(Enchantments.f_44963_, 1);
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2, GearIterator);
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.CHEST, GearIterator);
			}
			GearIterator = EnchantmentHelper.m_220292_(RandomSource.m_216327_(), (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("undergarden:utherium_leggings"))))), 18, (false));
			if (Math.random() < 0.25) {
				GearIterator.m_41663_(Enchantments.f_44963_, 1);
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1, GearIterator);
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.LEGS, GearIterator);
			}
			GearIterator = EnchantmentHelper.m_220292_(RandomSource.m_216327_(), (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("undergarden:utherium_boots"))))), 18, (false));
			if (Math.random() < 0.25) {
				GearIterator.m_41663_(Enchantments.f_44963_, 1);
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0, GearIterator);
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.FEET, GearIterator);
			}
			// The sword is enchanted at level 10 even on hard, below the armour's 18. It is then
			// copied and its count set to 1 before it goes into the main hand.
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = (EnchantmentHelper.m_220292_(RandomSource.m_216327_(), (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("undergarden:utherium_sword"))))), 10, (false))).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		} else if (world.m_46791_() == Difficulty.NORMAL) {
			GearIterator = EnchantmentHelper.m_220292_(RandomSource.m_216327_(), (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("undergarden:utherium_helmet"))))), 10, (false));
			if (Math.random() < 0.75) {
				GearIterator.m_41663_(Enchantments.f_44963_, 1);
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(3, GearIterator);
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.HEAD, GearIterator);
			}
			GearIterator = EnchantmentHelper.m_220292_(RandomSource.m_216327_(), (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("undergarden:utherium_chestplate"))))), 10, (false));
			if (Math.random() < 0.75) {
				GearIterator.m_41663_(Enchantments.f_44963_, 1);
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2, GearIterator);
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.CHEST, GearIterator);
			}
			GearIterator = EnchantmentHelper.m_220292_(RandomSource.m_216327_(), (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("undergarden:utherium_leggings"))))), 10, (false));
			if (Math.random() < 0.75) {
				GearIterator.m_41663_(Enchantments.f_44963_, 1);
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1, GearIterator);
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.LEGS, GearIterator);
			}
			GearIterator = EnchantmentHelper.m_220292_(RandomSource.m_216327_(), (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("undergarden:utherium_boots"))))), 10, (false));
			if (Math.random() < 0.75) {
				GearIterator.m_41663_(Enchantments.f_44963_, 1);
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0, GearIterator);
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.FEET, GearIterator);
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = (EnchantmentHelper.m_220292_(RandomSource.m_216327_(), (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("undergarden:utherium_sword"))))), 10, (false))).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		} else {
			// Any difficulty other than hard or normal lands here. The pieces skip the enchanting
			// pass and each one always gets f_44963_ at level 1, so this gear is never left
			// without it.
			GearIterator = (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("undergarden:utherium_helmet")))));
			GearIterator.m_41663_(Enchantments.f_44963_, 1);
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(3, GearIterator);
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.HEAD, GearIterator);
			}
			GearIterator = (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("undergarden:utherium_chestplate")))));
			GearIterator.m_41663_(Enchantments.f_44963_, 1);
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2, GearIterator);
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.CHEST, GearIterator);
			}
			GearIterator = (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("undergarden:utherium_leggings")))));
			GearIterator.m_41663_(Enchantments.f_44963_, 1);
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1, GearIterator);
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.LEGS, GearIterator);
			}
			GearIterator = (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("undergarden:utherium_boots")))));
			GearIterator.m_41663_(Enchantments.f_44963_, 1);
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0, GearIterator);
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.FEET, GearIterator);
			}
			if (entity instanceof LivingEntity _entity) {
				// This sword gets no enchantment at all.
				ItemStack _setstack = (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("undergarden:utherium_sword"))))).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
		if (entity instanceof LivingEntity _entity) {
			// The effect is added only when the entity's level is not on the client side, for 1400
			// ticks at amplifier 0 with both flags true.
			if (!_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(Misc3llan3ousModMobEffects.ROTBORN_VEX_SUMMON.get(), (int) 1400, (int) 0, (true), (true)));
		}
	}
}
