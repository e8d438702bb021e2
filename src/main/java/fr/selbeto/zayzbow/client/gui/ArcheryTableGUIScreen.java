/*
 * Client screen for the Archery Table menu. It draws a single background texture behind the slots,
 * which the inherited container screen renders.
 */
package fr.selbeto.zayzbow.client.gui;

import fr.selbeto.zayzbow.world.inventory.ArcheryTableGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class ArcheryTableGUIScreen extends AbstractContainerScreen<ArcheryTableGUIMenu> {
	private static final ResourceLocation texture = ResourceLocation.parse("zayz_bow:textures/screens/archery_table_gui.png");

	public ArcheryTableGUIScreen(ArcheryTableGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Copies the texture region from 0,0 that is imageWidth by imageHeight in size. The
		// container default of 176 by 166 covers every slot the menu places, the lowest being the
		// hotbar at y 142.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight);
	}
}
