// Stand-in for the host (Curios): an entity's curio inventory.
package top.theillusivec4.curios.api.type.capability;

import net.neoforged.neoforge.items.IItemHandlerModifiable;

public interface ICuriosItemHandler {
	/** Every worn curio, one slot each. */
	IItemHandlerModifiable getEquippedCurios();
}
