/*
 * Takes one item out of each of the first three slots of the player's open mod menu, then syncs
 * the menu; non-players and other menus are ignored.
 */
package fr.selbeto.zayzbow.procedures;

import fr.selbeto.zayzbow.init.ZayzBowModMenus;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class AcheryTableRemoveItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && _player.containerMenu instanceof ZayzBowModMenus.MenuAccessor menu) {
			menu.getSlots().get(0).remove(1);
			menu.getSlots().get(1).remove(1);
			menu.getSlots().get(2).remove(1);
			_player.containerMenu.broadcastChanges();
		}
	}
}
