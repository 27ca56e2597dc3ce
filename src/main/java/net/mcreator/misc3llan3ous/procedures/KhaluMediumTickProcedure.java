package net.mcreator.misc3llan3ous.procedures;

import java.util.Comparator;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModGameRules;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

/**
 * The Khalu's medium reaction step, run by KhaluAIProcedure every 10 or 100 ticks depending on its
 * reaction time.
 */
public class KhaluMediumTickProcedure {
	/**
	 * While the MISC_3_KELPFISH_HARVESTING game rule is on, the Khalu gathers loose sea pickles
	 * within 1.5 blocks into its pickle pouch (slot 0), up to a full stack of 64. Slot 0 must be
	 * empty or already hold sea pickles.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack Pouch = ItemStack.EMPTY;
		double Moved = 0;
		if (!world.isClientSide() && world.getLevelData().getGameRules().getBoolean(Misc3llan3ousModGameRules.MISC_3_KELPFISH_HARVESTING)) {
			if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEntity) {
				Vec3 _center = new Vec3(x, y, z);
				for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
					if (entityiterator instanceof ItemEntity _itemEnt && entityiterator.isAlive() && _itemEnt.getItem().getItem() == Blocks.SEA_PICKLE.asItem()) {
						Pouch = _modHandlerEntity.getStackInSlot(0);
						if ((Pouch.getCount() == 0 || Pouch.getItem() == Blocks.SEA_PICKLE.asItem()) && Pouch.getCount() < 64) {
							// Takes as many as fit; the rest stays on the ground.
							Moved = Math.min(64 - Pouch.getCount(), _itemEnt.getItem().getCount());
							ItemStack _setstack = new ItemStack(Blocks.SEA_PICKLE).copy();
							_setstack.setCount((int) (Pouch.getCount() + Moved));
							_modHandlerEntity.setStackInSlot(0, _setstack);
							_itemEnt.getItem().shrink((int) Moved);
							if (_itemEnt.getItem().getCount() <= 0) {
								if (!entityiterator.level().isClientSide())
									entityiterator.discard();
							}
						}
					}
				}
			}
		}
	}
}
