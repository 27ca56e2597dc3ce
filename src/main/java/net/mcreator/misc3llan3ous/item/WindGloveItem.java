/*
 * Curio item that hands its worn-state events to two procedures. curioTick runs
 * WindGloveTickProcedure on each curio tick while the glove is equipped, and onUnequip runs
 * WindGloveBaubleIsUnequippedProcedure when it leaves its slot. Both calls pass the wearer taken
 * from slotContext together with values read from that same entity, so each procedure acts on
 * whoever wears the glove and not on the stack.
 */
package net.mcreator.misc3llan3ous.item;

import net.mcreator.misc3llan3ous.procedures.WindGloveBaubleIsUnequippedProcedure;
import net.mcreator.misc3llan3ous.procedures.WindGloveTickProcedure;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class WindGloveItem extends Item implements ICurioItem {
	public WindGloveItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack itemstack) {
		// slotContext.entity() is read once for each argument. The procedure gets the same wearer
		// both as its target and as the source of the other four values.
		WindGloveTickProcedure.execute(slotContext.entity().m_9236_(), slotContext.entity().m_20185_(), slotContext.entity().m_20186_(), slotContext.entity().m_20189_(), slotContext.entity());
	}

	@Override
	public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
		WindGloveBaubleIsUnequippedProcedure.execute(slotContext.entity().m_9236_(), slotContext.entity().m_20185_(), slotContext.entity().m_20186_(), slotContext.entity().m_20189_(), slotContext.entity());
	}
}
