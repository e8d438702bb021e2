/*
 * Fills the output slot of the player's open mod menu with the next bow tier when the three input
 * slots hold a matching recipe. Slot 0 must hold the bow upgrade, slot 1 the current bow and slot
 * 2 the material, and slot 3 receives the result. Four checks run in turn. A bow with an iron
 * ingot gives the iron bow, an iron bow with a gold ingot the gold bow, a gold bow with a diamond
 * the diamond bow, and a diamond bow with a netherite ingot the netherite bow.
 */
package fr.selbeto.zayzbow.procedures;

import fr.selbeto.zayzbow.init.ZayzBowModItems;
import fr.selbeto.zayzbow.init.ZayzBowModMenus;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class ArcheryTableGUIPendantQueCeGUIEstOuvertParTickProcedure {
	/**
	 * Each input is read through a nested pattern match that yields ItemStack.EMPTY when the
	 * entity is not a player or its open menu is not a MenuAccessor. The comparisons then fail and
	 * nothing is written.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Vérifier si le premier slot contient un Bow Upgrade et le deuxième slot contient un Bow
		if ((entity instanceof Player _plr0 && _plr0.containerMenu instanceof ZayzBowModMenus.MenuAccessor ? (_plr0.containerMenu instanceof ZayzBowModMenus.MenuAccessor menuAccessor0 ? menuAccessor0.getSlots().get(0).getItem() : ItemStack.EMPTY) : ItemStack.EMPTY)
				.getItem() == ZayzBowModItems.BOW_UPGRADE.get()
				&& (entity instanceof Player _plr1 && _plr1.containerMenu instanceof ZayzBowModMenus.MenuAccessor ? (_plr1.containerMenu instanceof ZayzBowModMenus.MenuAccessor menuAccessor1 ? menuAccessor1.getSlots().get(1).getItem() : ItemStack.EMPTY) : ItemStack.EMPTY)
						.getItem() == Items.BOW
				&& (entity instanceof Player _plr2 && _plr2.containerMenu instanceof ZayzBowModMenus.MenuAccessor ? (_plr2.containerMenu instanceof ZayzBowModMenus.MenuAccessor menuAccessor2 ? menuAccessor2.getSlots().get(2).getItem() : ItemStack.EMPTY) : ItemStack.EMPTY)
						.getItem() == Items.IRON_INGOT) {
			// Writes a new single-item stack and replaces whatever slot 3 held. The inputs stay in
			// slots 0 to 2, and broadcastChanges sends the new output to the client.
			if (entity instanceof Player _player && _player.containerMenu instanceof ZayzBowModMenus.MenuAccessor menu) {
				menu.getSlots().get(3).set(new ItemStack(ZayzBowModItems.IRON_BOW.get()));
				_player.containerMenu.broadcastChanges();
			}
		}
		// The checks are separate ifs, not else-ifs, but at most one can match on a call. Each
		// needs a different bow in slot 1, and writing slot 3 leaves slots 0 to 2 unchanged.
		if ((entity instanceof Player _plr6 && _plr6.containerMenu instanceof ZayzBowModMenus.MenuAccessor ? (_plr6.containerMenu instanceof ZayzBowModMenus.MenuAccessor menuAccessor3 ? menuAccessor3.getSlots().get(0).getItem() : ItemStack.EMPTY) : ItemStack.EMPTY)
				.getItem() == ZayzBowModItems.BOW_UPGRADE.get()
				&& (entity instanceof Player _plr7 && _plr7.containerMenu instanceof ZayzBowModMenus.MenuAccessor ? (_plr7.containerMenu instanceof ZayzBowModMenus.MenuAccessor menuAccessor4 ? menuAccessor4.getSlots().get(1).getItem() : ItemStack.EMPTY) : ItemStack.EMPTY)
						.getItem() == ZayzBowModItems.IRON_BOW.get()
				&& (entity instanceof Player _plr8 && _plr8.containerMenu instanceof ZayzBowModMenus.MenuAccessor ? (_plr8.containerMenu instanceof ZayzBowModMenus.MenuAccessor menuAccessor5 ? menuAccessor5.getSlots().get(2).getItem() : ItemStack.EMPTY) : ItemStack.EMPTY)
						.getItem() == Items.GOLD_INGOT) {
			if (entity instanceof Player _player && _player.containerMenu instanceof ZayzBowModMenus.MenuAccessor menu) {
				menu.getSlots().get(3).set(new ItemStack(ZayzBowModItems.GOLD_BOW.get()));
				_player.containerMenu.broadcastChanges();
			}
		}
		// Example: an upgrade in slot 0, a gold bow in slot 1 and a diamond in slot 2 fail the
		// first two checks on slot 1 and pass this one, so slot 3 becomes a diamond bow.
		if ((entity instanceof Player _plr13 && _plr13.containerMenu instanceof ZayzBowModMenus.MenuAccessor ? (_plr13.containerMenu instanceof ZayzBowModMenus.MenuAccessor menuAccessor6 ? menuAccessor6.getSlots().get(0).getItem() : ItemStack.EMPTY) : ItemStack.EMPTY)
				.getItem() == ZayzBowModItems.BOW_UPGRADE.get()
				&& (entity instanceof Player _plr14 && _plr14.containerMenu instanceof ZayzBowModMenus.MenuAccessor ? (_plr14.containerMenu instanceof ZayzBowModMenus.MenuAccessor menuAccessor7 ? menuAccessor7.getSlots().get(1).getItem() : ItemStack.EMPTY) : ItemStack.EMPTY)
						.getItem() == ZayzBowModItems.GOLD_BOW.get()
				&& (entity instanceof Player _plr15 && _plr15.containerMenu instanceof ZayzBowModMenus.MenuAccessor ? (_plr15.containerMenu instanceof ZayzBowModMenus.MenuAccessor menuAccessor8 ? menuAccessor8.getSlots().get(2).getItem() : ItemStack.EMPTY) : ItemStack.EMPTY)
						.getItem() == Items.DIAMOND) {
			if (entity instanceof Player _player && _player.containerMenu instanceof ZayzBowModMenus.MenuAccessor menu) {
				menu.getSlots().get(3).set(new ItemStack(ZayzBowModItems.DIAMOND_BOW.get()));
				_player.containerMenu.broadcastChanges();
			}
		}
		// This is the last tier, a diamond bow with a netherite ingot. No check takes the
		// netherite bow as input, so it is not upgraded further here.
		if ((entity instanceof Player _plr20 && _plr20.containerMenu instanceof ZayzBowModMenus.MenuAccessor ? (_plr20.containerMenu instanceof ZayzBowModMenus.MenuAccessor menuAccessor9 ? menuAccessor9.getSlots().get(0).getItem() : ItemStack.EMPTY) : ItemStack.EMPTY)
				.getItem() == ZayzBowModItems.BOW_UPGRADE.get()
				&& (entity instanceof Player _plr21 && _plr21.containerMenu instanceof ZayzBowModMenus.MenuAccessor ? (_plr21.containerMenu instanceof ZayzBowModMenus.MenuAccessor menuAccessor10 ? menuAccessor10.getSlots().get(1).getItem() : ItemStack.EMPTY) : ItemStack.EMPTY)
						.getItem() == ZayzBowModItems.DIAMOND_BOW.get()
				&& (entity instanceof Player _plr22 && _plr22.containerMenu instanceof ZayzBowModMenus.MenuAccessor ? (_plr22.containerMenu instanceof ZayzBowModMenus.MenuAccessor menuAccessor11 ? menuAccessor11.getSlots().get(2).getItem() : ItemStack.EMPTY) : ItemStack.EMPTY)
						.getItem() == Items.NETHERITE_INGOT) {
			if (entity instanceof Player _player && _player.containerMenu instanceof ZayzBowModMenus.MenuAccessor menu) {
				menu.getSlots().get(3).set(new ItemStack(ZayzBowModItems.NETHERITE_BOW.get()));
				_player.containerMenu.broadcastChanges();
			}
		}
	}
}
