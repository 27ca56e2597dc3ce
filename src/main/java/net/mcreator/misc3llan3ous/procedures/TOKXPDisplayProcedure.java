/*
 * Builds tooltip text for a totem of knowledge from the stack's custom data and a world-wide
 * counter, joined with five translated fragments.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.network.Misc3llan3ousModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;

public class TOKXPDisplayProcedure {
	public static String execute(LevelAccessor world, ItemStack itemstack) {
		// StoredXP, MaxXP and ToKOrder are each read as a double and default to 0 when absent.
		// Each value, and the world's ToKCount, is cut at the first "." of its string form, so
		// 37.5 shows as "37" and a missing key shows as "0".
		return Component.translatable("tooltip.misc3llan3ous.totem_of_knowledge1").getString()
				+ ("" + ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("StoredXP")))
						.substring(0, ("" + ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("StoredXP"))).indexOf("."))
				+ " / "
				+ ("" + ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("MaxXP"))).substring(0, ("" + ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("MaxXP"))).indexOf("."))
				+ Component.translatable("tooltip.misc3llan3ous.totem_of_knowledge2").getString() + Component.translatable("tooltip.misc3llan3ous.totem_of_knowledge3").getString()
				+ ("" + ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("ToKOrder")))
						.substring(0, ("" + ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("ToKOrder"))).indexOf("."))
				+ Component.translatable("tooltip.misc3llan3ous.totem_of_knowledge4").getString()
				+ ("" + (Misc3llan3ousModVariables.MapVariables.get(world).ToKCount)).substring(0, ("" + (Misc3llan3ousModVariables.MapVariables.get(world).ToKCount)).indexOf("."))
				+ Component.translatable("tooltip.misc3llan3ous.totem_of_knowledge5").getString();
	}
}
