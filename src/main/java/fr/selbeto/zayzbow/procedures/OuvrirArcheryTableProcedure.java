/*
 * Handles right-clicks on blocks: any right-click on a vanilla fletching table opens the Archery
 * Table menu for that player. The subscriber runs on the game event bus.
 */
package fr.selbeto.zayzbow.procedures;

import fr.selbeto.zayzbow.world.inventory.ArcheryTableGUIMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class OuvrirArcheryTableProcedure {
	/**
	 * Only the clicked block is checked, not the held item or the hand. The menu is titled with a
	 * fixed literal.
	 */
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// The server opens the menu; the client then shows its screen.
		if (!event.getLevel().isClientSide() && event.getLevel().getBlockState(event.getPos()).getBlock() == Blocks.FLETCHING_TABLE)
			event.getEntity().openMenu(new SimpleMenuProvider((id, inventory, player) -> new ArcheryTableGUIMenu(id, inventory), Component.literal("Archery Table")));
	}
}
