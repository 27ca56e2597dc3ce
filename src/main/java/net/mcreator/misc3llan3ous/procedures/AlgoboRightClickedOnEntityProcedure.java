/*
 * Handles a right click on a tamable mob by a source entity, usually a player. Some players first
 * have their open container closed; then, on the server, food from the misc3llan3ous:algobo_food
 * tag in either hand is handled. An owner feeds a tamed mob, healing it or, at full health,
 * sometimes spawning another Algobo; anyone else feeds an untamed mob, with a chance of taming it.
 * A tamed mob fed by a non-owner takes no food.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.entity.AlgoboEntity;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModEntities;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class AlgoboRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// True for anyone but the owner, and for the owner when holding a sea pickle, lead or name
		// tag in either hand; getOwner can be null, so an untamed mob matches every clicker.
		if ((sourceentity != (entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null))
				|| (sourceentity instanceof LivingEntity _entity && _entity.isHolding(Blocks.SEA_PICKLE.asItem()))
				|| (sourceentity instanceof LivingEntity _entity2 && _entity2.isHolding(Items.LEAD))
				|| (sourceentity instanceof LivingEntity _entity3 && _entity3.isHolding(Items.NAME_TAG))) {
			// Players in creative mode (instabuild) keep their open container.
			if (!(sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false)) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
			}
		}
		if (!world.isClientSide()) {
			// Either hand may hold the food, but an aggressive mob refuses it.
			if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
					.is(ItemTags.create(ResourceLocation.parse("misc3llan3ous:algobo_food")))
					|| (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)
							.is(ItemTags.create(ResourceLocation.parse("misc3llan3ous:algobo_food"))))
					&& (!(entity instanceof Mob _mob && _mob.isAggressive()))) {
				if (entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame()) {
					// Only the owner may feed a tamed mob; the main-hand stack is used if it
					// matches the tag, otherwise the off-hand one, which the outer test has
					// already shown to match.
					if (sourceentity == (entity instanceof TamableAnimal _tamEnt2 ? _tamEnt2.getOwner() : null)) {
						if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
								.is(ItemTags.create(ResourceLocation.parse("misc3llan3ous:algobo_food")))) {
							(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
						} else {
							(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).shrink(1);
						}
						// A hurt mob gets hearts and instant health for one tick at amplifier 0; a
						// mob at max health goes to the breeding roll below.
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)) {
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.HEART, x, y, z, 5, 0.5, 0.5, 0.5, 1);
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.HEAL, 1, 0));
						} else {
							// Math.random() below 0.125 is a 1 in 8 chance; on success a new
							// Algobo spawns at the clicked position with a random yaw between 0
							// and 360 degrees.
							if (Math.random() < 0.125) {
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.HAPPY_VILLAGER, x, y, z, 10, 0.5, 0.5, 0.5, 1);
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = Misc3llan3ousModEntities.ALGOBO.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null) {
										// spawn can return null, hence the check before rotating.
										entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
									}
								}
								if (sourceentity instanceof ServerPlayer _player) {
									AdvancementHolder _adv = _player.server
											.getAdvancements().get(ResourceLocation.parse("misc3llan3ous:the_laminaria_ichthyoforma_and_fragmentation"));
									if (_adv != null) {
										AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
										if (!_ap.isDone()) {
											for (String criteria : _ap.getRemainingCriteria())
												_player.getAdvancements().award(_adv, criteria);
										}
									}
								}
							} else {
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.HAPPY_VILLAGER, x, y, z, 3, 0.5, 0.5, 0.5, 0.5);
							}
						}
					}
				} else {
					// Untamed branch: the food is used up on every attempt, whether or not taming
					// succeeds.
					if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
							.is(ItemTags.create(ResourceLocation.parse("misc3llan3ous:algobo_food")))) {
						(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
					} else {
						(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).shrink(1);
					}
					// Taming succeeds 1 time in 8; a failed attempt only shows smoke.
					if (Math.random() < 0.125) {
						// Only a Player can become owner; another living source uses up food and
						// triggers the other success steps without taming.
						if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
							_toTame.tame(_owner);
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
						// Taming also clears the stored attacker, so the forgiveness check and any
						// targeting that read DATA_LastHurtBy no longer see one.
						if (entity instanceof AlgoboEntity _datEntSetS)
							_datEntSetS.getEntityData().set(AlgoboEntity.DATA_LastHurtBy, "null");
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.HAPPY_VILLAGER, x, y, z, 6, 0.5, 0.5, 0.5, 1);
					} else {
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.SMOKE, x, y, z, 5, 0.5, 0.5, 0.5, 0.1);
					}
				}
			}
		}
	}
}
