/*
 * Sets up a newly spawned entity. If it exposes a modifiable item handler, slot 0 receives 1 or 2
 * sea pickles. If it is a KhaluEntity, three reaction-time data values are rolled. Each roll uses
 * a fresh RandomSource, and Mth.nextInt includes both bounds.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.entity.KhaluEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class KhaluOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEntity) {
			ItemStack _setstack = new ItemStack(Blocks.SEA_PICKLE).copy();
			_setstack.setCount(Mth.nextInt(RandomSource.create(), 1, 2));
			_modHandlerEntity.setStackInSlot(0, _setstack);
		}
		if (entity instanceof KhaluEntity _datEntSetI)
			_datEntSetI.getEntityData().set(KhaluEntity.DATA_SluggishReactionTime, (Mth.nextInt(RandomSource.create(), 60, 99)));
		if (entity instanceof KhaluEntity _datEntSetI)
			_datEntSetI.getEntityData().set(KhaluEntity.DATA_QuickReactionTime, (Mth.nextInt(RandomSource.create(), 5, 9)));
		if (entity instanceof KhaluEntity _datEntSetI)
			_datEntSetI.getEntityData().set(KhaluEntity.DATA_ReactionTime, (Mth.nextInt(RandomSource.create(), 0, 9)));
	}
}
