/*
 * Handles a right-click on a Khalu. First it closes any open container for a clicking player when
 * that player is neither the owner nor in creative, or is holding bone meal, a name tag or a lead.
 * Bone meal then does one of two things. From the owner, it heals a hurt Khalu or has a chance to
 * spawn a new one. From anyone else, it has a chance to tame an untamed Khalu. Owner and non-owner
 * uses outside creative both consume one bone meal.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModEntities;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

public class KhaluRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Without a TamableAnimal the owner is null, so any player outside creative has the
		// container closed.
		if (((sourceentity != ((entity instanceof TamableAnimal _tamUniqId ? _tamUniqId.getOwner() : null))
				&& !((sourceentity instanceof Player _plr0 ? _plr0.getAbilities().instabuild : false)))
				|| ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.isHolding(Items.BONE_MEAL) : false))
				|| ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.isHolding(Items.NAME_TAG) : false)) || ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.isHolding(Items.LEAD) : false)))
				&& (sourceentity instanceof Player)) {
			if (sourceentity instanceof Player _player)
				_player.closeContainer();
		}
		if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.isHolding(Items.BONE_MEAL) : false))) {
			if ((sourceentity == ((entity instanceof TamableAnimal _tamUniqId ? _tamUniqId.getOwner() : null)))) {
				if ((!((sourceentity instanceof Player _plr0 ? _plr0.getAbilities().instabuild : false))) && (sourceentity instanceof Player)) {
					{
						final net.minecraft.world.item.Item _removedItem = Items.BONE_MEAL;
						((Player) sourceentity).getInventory().clearOrCountMatchingItems(stackToCheck -> _removedItem == stackToCheck.getItem(), 1, ((Player) sourceentity).inventoryMenu.getCraftSlots());
					}
				}
				// Healing takes priority: a Khalu below max health and without a Healing Aura gets
				// hearts and a 60-tick level-one aura. Only a full-health or already-auraed Khalu
				// reaches the spawn chance.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)) && !((entity instanceof LivingEntity _livEnt
						&& _livEnt.hasEffect(Misc3llan3ousModMobEffects.HEALING_AURA_EFFECT)))) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.HEART, x, y, z, 7, 0.5, 0.5, 0.5, 1);
					if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
						_livingEntity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.HEALING_AURA_EFFECT, 60, 0));
				} else if (Math.random() < 0.125) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.HAPPY_VILLAGER, x, y, z, 15, 0.5, 0.5, 0.5, 1);
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = Misc3llan3ousModEntities.KHALU.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						}
					}
					if (sourceentity instanceof ServerPlayer _player) {
						AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("misc3llan3ous:the_laminaria_ichthyoforma_and_fragmentation"));
						if (_adv != null) {
							AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
							if (!_ap.isDone()) {
								// Awarding every remaining criterion completes the advancement in
								// one step.
								for (String criteria : _ap.getRemainingCriteria())
									_player.getAdvancements().award(_adv, criteria);
							}
						}
					}
				} else {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.HAPPY_VILLAGER, x, y, z, 3, 0.5, 0.5, 0.5, 0.5);
				}
			} else if (!((entity instanceof TamableAnimal _tamIsPet) && _tamIsPet.isTame())) {
				if ((!((sourceentity instanceof Player _plr0 ? _plr0.getAbilities().instabuild : false))) && (sourceentity instanceof Player)) {
					{
						final net.minecraft.world.item.Item _removedItem = Items.BONE_MEAL;
						((Player) sourceentity).getInventory().clearOrCountMatchingItems(stackToCheck -> _removedItem == stackToCheck.getItem(), 1, ((Player) sourceentity).inventoryMenu.getCraftSlots());
					}
				}
				// There is a 20% chance to tame the Khalu to the player and to complete the
				// vanilla tame-an-animal advancement. A failed attempt shows smoke and still costs
				// the bone meal.
				if (Math.random() < 0.2f) {
					if ((entity instanceof TamableAnimal _tamUniqId) && sourceentity instanceof Player _owner) {
						_tamUniqId.tame(_owner);
					}
					if (sourceentity instanceof ServerPlayer _player) {
						AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("minecraft:husbandry/tame_an_animal"));
						if (_adv != null) {
							AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
							if (!_ap.isDone()) {
								for (String criteria : _ap.getRemainingCriteria())
									_player.getAdvancements().award(_adv, criteria);
							}
						}
					}
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.HAPPY_VILLAGER, x, y, z, 6, 0.5, 0.5, 0.5, 1);
				} else {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.SMOKE, x, y, z, 15, 0.5, 0.5, 0.5, 0.1);
				}
			}
		}
	}
}
