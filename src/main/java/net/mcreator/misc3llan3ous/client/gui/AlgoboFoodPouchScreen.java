/*
 * Client screen for the Algobo food pouch menu: the base class draws the background, slots and
 * items, and the tooltip of the hovered slot is drawn last.
 */
package net.mcreator.misc3llan3ous.client.gui;

import net.mcreator.misc3llan3ous.world.inventory.AlgoboFoodPouchMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * Shows AlgoboFoodPouchMenu over a single texture of the default 176 x 166 container size.
 */
public class AlgoboFoodPouchScreen extends AbstractContainerScreen<AlgoboFoodPouchMenu> {
	private static final ResourceLocation texture = ResourceLocation.parse("misc3llan3ous:textures/screens/algobo_food_pouch.png");

	public AlgoboFoodPouchScreen(AlgoboFoodPouchMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// Drawn after the rest so the tooltip lies on top of the slots.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The texture size equals the drawn size, so the whole image is drawn once, unscaled, at
		// the screen's top-left corner.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}
}
