/*
 * Plugs into the JEI item viewer to show text pages for a set of vanilla and mod items. JEI finds
 * the class through its annotation, identifies it by the ID from getPluginUid, and later calls
 * registerRecipes. Each addIngredientInfo call there ties one translated text to one or more item
 * stacks.
 */
package net.mcreator.misc3llan3ous.init;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

@JeiPlugin
public class Misc3llan3ousModJeiInformation implements IModPlugin {
    @Override
    public ResourceLocation getPluginUid() {
        // JEI keys plugins by this ID, so it must not match any other plugin's. parse splits it at
        // the colon into the namespace misc3llan3ous and the path information.
        return ResourceLocation.parse("misc3llan3ous:information");
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Each stack has a count of one and serves only to name the item. The Component holds just
        // a translation key, which is resolved from the language files when shown; a key with no
        // entry displays as the raw key text.
        registration.addIngredientInfo(List.of(new ItemStack(Items.LEATHER)), VanillaTypes.ITEM_STACK, Component.translatable("jei.misc3llan3ous.leather_jei_info"));
        // get() resolves the mod's registered item through its holder, which works here because
        // JEI calls registerRecipes after the game's registries are filled.
        registration.addIngredientInfo(List.of(new ItemStack(Misc3llan3ousModItems.HEART_OF_THE_VOID.get())), VanillaTypes.ITEM_STACK, Component.translatable("jei.misc3llan3ous.hotv_jei_info"));
        registration.addIngredientInfo(List.of(new ItemStack(Misc3llan3ousModItems.TOTEM_OF_CALM_WATERS.get())), VanillaTypes.ITEM_STACK, Component.translatable("jei.misc3llan3ous.tocw_jei_info"));
        registration.addIngredientInfo(List.of(new ItemStack(Items.HEART_OF_THE_SEA)), VanillaTypes.ITEM_STACK, Component.translatable("jei.misc3llan3ous.hots_jei_info"));
        registration.addIngredientInfo(List.of(new ItemStack(Items.BONE)), VanillaTypes.ITEM_STACK, Component.translatable("jei.misc3llan3ous.bones_jei_info"));
        registration.addIngredientInfo(List.of(new ItemStack(Misc3llan3ousModItems.SUPERKELP_PASTE.get())), VanillaTypes.ITEM_STACK, Component.translatable("jei.misc3llan3ous.superkepl_paste_jei_info"));
        registration.addIngredientInfo(List.of(new ItemStack(Misc3llan3ousModItems.SUPERKELP_PELLET.get())), VanillaTypes.ITEM_STACK, Component.translatable("jei.misc3llan3ous.superkelp_pellets_jei_info"));
        registration.addIngredientInfo(List.of(new ItemStack(Misc3llan3ousModItems.TOTEM_OF_KNOWLEDGE.get())), VanillaTypes.ITEM_STACK, Component.translatable("jei.misc3llan3ous.tok_jei_info"));
        // One info page shared by all seven sword stacks in the list, so the text is written once
        // and appears on each of the swords.
        registration.addIngredientInfo(List.of(new ItemStack(Misc3llan3ousModItems.BOARLIN_IRON_SWORD.get()), new ItemStack(Misc3llan3ousModItems.BOARLIN_GOLDEN_SWORD.get()), new ItemStack(Misc3llan3ousModItems.BOARLIN_DIAMOND_SWORD.get()), new ItemStack(Misc3llan3ousModItems.BOARLIN_NETHERITE_SWORD.get()), new ItemStack(Misc3llan3ousModItems.BOARLIN_ANCIENT_BRONZE_SWORD.get()), new ItemStack(Misc3llan3ousModItems.BOARLIN_UTHERIUM_SWORD.get()), new ItemStack(Misc3llan3ousModItems.BOARLIN_STEEL_SWORD.get())), VanillaTypes.ITEM_STACK, Component.translatable("jei.misc3llan3ous.boarlin_swords_jei_info"));
        registration.addIngredientInfo(List.of(new ItemStack(Misc3llan3ousModItems.CORRUPTED_HEART_OF_THE_VOID.get())), VanillaTypes.ITEM_STACK, Component.translatable("jei.misc3llan3ous.chotv_jei_info"));
    }
}
