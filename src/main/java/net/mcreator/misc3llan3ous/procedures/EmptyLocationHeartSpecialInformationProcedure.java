/*
 * Builds the Empty Location Heart's tooltip text: the translated sea-essence label and the stack's
 * SeaEssence value, then the void-essence label and its VoidEssence value. Missing keys print as
 * 0.0 because getDouble defaults to zero.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class EmptyLocationHeartSpecialInformationProcedure {
	public static String execute(ItemStack itemstack) {
		return Component.translatable("tooltip.misc3llan3ous.empty_location_heart.sea_essence").getString()
				+ (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("SeaEssence") + Component.translatable("tooltip.misc3llan3ous.empty_location_heart.void_essence").getString()
				+ (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("VoidEssence");
	}
}
