package net.mcreator.misc3llan3ous.procedures;

import java.util.Comparator;

import net.mcreator.misc3llan3ous.Misc3llan3ousMod;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TraceableEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Follows a bow drawn in the off hand from the tick after it was nocked until it is let go. Then
 * it writes the bow's flyrend, magerend and xenorend levels into the persistent data of the
 * arrows just shot, as Misc3EnchantsFlyrend, Misc3EnchantsMagerend and Misc3EnchantsXenorend,
 * which AttackEnchantsProcedure reads when such an arrow hits.
 */
public class OffhandBowDrawnProcedure {
	/**
	 * drawing is true when the call was queued while the bow was being drawn; a false call does
	 * nothing. Each tick of drawing queues the next check, so the loop ends on the tick after the
	 * bow is let go, whether or not an arrow came of it.
	 */
	public static void execute(LevelAccessor world, Entity entity, boolean drawing) {
		if (entity == null)
			return;
		double FlyrendLvl = 0;
		double MagerendLvl = 0;
		double XenorendLvl = 0;
		if (!world.isClientSide() && drawing) {
			if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.getTicksUsingItem() : 0) > 0) {
				// Still drawing: look again next tick
				Misc3llan3ousMod.queueServerWork(1, () -> {
					execute(world, entity, true);
				});
			} else {
				// Let go: the bow that shot is still in the off hand. Enchantments are matched
				// by id as in AttackEnchantsProcedure.
				ItemEnchantments _enchantments = (entity instanceof LivingEntity _livEnt1 ? _livEnt1.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
				for (Holder<Enchantment> enchantmentHolder : _enchantments.keySet()) {
					String enchantmentid = world.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getKey(enchantmentHolder.value()).toString();
					if (enchantmentid.contains("misc3llan3ous:")) {
						if (enchantmentid.contains(":flyrend")) {
							FlyrendLvl = _enchantments.getLevel(enchantmentHolder);
						} else if (enchantmentid.contains(":magerend")) {
							MagerendLvl = _enchantments.getLevel(enchantmentHolder);
						} else if (enchantmentid.contains(":xenorend")) {
							XenorendLvl = _enchantments.getLevel(enchantmentHolder);
						}
					}
				}
				if (FlyrendLvl > 0 || MagerendLvl > 0 || XenorendLvl > 0) {
					// An arrow just shot is at most 2 ticks old and owned by this entity. At full
					// draw it covers about 3 blocks a tick, so the box reaches 8 blocks each way.
					Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
					for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
						if (entityiterator instanceof Projectile && entityiterator.tickCount <= 2 && (entityiterator instanceof TraceableEntity _traceEnt ? _traceEnt.getOwner() : null) == entity) {
							if (FlyrendLvl > 0)
								entityiterator.getPersistentData().putDouble("Misc3EnchantsFlyrend", FlyrendLvl);
							if (MagerendLvl > 0)
								entityiterator.getPersistentData().putDouble("Misc3EnchantsMagerend", MagerendLvl);
							if (XenorendLvl > 0)
								entityiterator.getPersistentData().putDouble("Misc3EnchantsXenorend", XenorendLvl);
						}
					}
				}
			}
		}
	}
}
