// Stand-in for the host (Curios): finds an entity's curio inventory; the stand-in keeps the worn items per entity.
package top.theillusivec4.curios.api;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.neoforged.neoforge.items.ItemStackHandler;

import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public final class CuriosApi {
	/** Worn items per entity; an entry goes with its entity. */
	private static final Map<LivingEntity, ItemStackHandler> WORN = Collections.synchronizedMap(new WeakHashMap<>());

	private CuriosApi() {
	}

	/**
	 * The entity's curio inventory, or empty when it wears none. The handler is live: a stack set
	 * into it is worn.
	 */
	public static Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity livingEntity) {
		ItemStackHandler worn = WORN.get(livingEntity);
		if (worn == null)
			return Optional.empty();
		for (int i = 0; i < worn.getSlots(); i++) {
			if (!worn.getStackInSlot(i).isEmpty())
				return Optional.of(new Inventory(worn));
		}
		return Optional.empty();
	}

	/**
	 * Stand-in only (for tests): puts the stack on the entity, in its first empty curio slot or
	 * in a slot added for it.
	 */
	public static void standInEquip(LivingEntity livingEntity, ItemStack stack) {
		synchronized (WORN) {
			ItemStackHandler worn = WORN.get(livingEntity);
			if (worn != null) {
				for (int i = 0; i < worn.getSlots(); i++) {
					if (worn.getStackInSlot(i).isEmpty()) {
						worn.setStackInSlot(i, stack);
						return;
					}
				}
			}
			int size = worn == null ? 0 : worn.getSlots();
			ItemStackHandler grown = new ItemStackHandler(size + 1);
			for (int i = 0; i < size; i++)
				grown.setStackInSlot(i, worn.getStackInSlot(i));
			grown.setStackInSlot(size, stack);
			WORN.put(livingEntity, grown);
		}
	}

	private record Inventory(ItemStackHandler worn) implements ICuriosItemHandler {
		@Override
		public IItemHandlerModifiable getEquippedCurios() {
			return worn;
		}
	}
}
