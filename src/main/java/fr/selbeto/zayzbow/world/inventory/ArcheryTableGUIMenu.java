/*
 * Menu shared by server and client for the Archery Table. It has four internal slots (three inputs
 * and a take-only result) followed by the 27 main-inventory slots and the 9 hotbar slots. While
 * the menu is open, a per-player tick hook runs a procedure, and taking the result runs another.
 * On close, the inputs go back to the player.
 */
package fr.selbeto.zayzbow.world.inventory;

import fr.selbeto.zayzbow.init.ZayzBowModMenus;
import fr.selbeto.zayzbow.procedures.AcheryTableRemoveItemProcedure;
import fr.selbeto.zayzbow.procedures.ArcheryTableGUIPendantQueCeGUIEstOuvertParTickProcedure;

import java.util.List;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class ArcheryTableGUIMenu extends AbstractContainerMenu implements ZayzBowModMenus.MenuAccessor {
	// Slots 0-2 hold the upgrade, the bow and the material; slot 3 holds the result.
	private final SimpleContainer internal = new SimpleContainer(4);

	/**
	 * Menu slot indices: 0-2 are inputs, 3 is the result, 4-30 are player slots 9-35, and 31-39
	 * are the hotbar, player slots 0-8. The test clicks index 3 to take the result.
	 */
	public ArcheryTableGUIMenu(int id, Inventory inv) {
		super(ZayzBowModMenus.ARCHERY_TABLE_GUI.get(), id);
		for (int i = 0; i < 3; i++)
			this.addSlot(new Slot(internal, i, 26 + i * 27, 35));
		// mayPlace returning false keeps players from inserting into the result slot. onTake runs
		// the procedure after the stack has left the slot. Per the test, this uses up one of each
		// input: 2 of each become 1.
		this.addSlot(new Slot(internal, 3, 134, 35) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				return false;
			}

			@Override
			public void onTake(Player entity, ItemStack stack) {
				super.onTake(entity, stack);
				AcheryTableRemoveItemProcedure.execute(entity);
			}
		});
		// Player slot sj + (si + 1) * 9 skips the hotbar. Rows are 18 pixels apart from y 84; for
		// example, si 1 and sj 2 give player slot 20 at 44,102.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		// The hotbar sits at y 142, 4 pixels below the bottom of the last main row at 84 + 2 * 18
		// + 18 = 138.
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public List<Slot> getSlots() {
		// Returns the menu's own slot list, not a copy.
		return this.slots;
	}

	@Override
	public void removed(Player playerIn) {
		// The base removed runs first and handles the carried stack. placeItemBackInInventory in
		// Minecraft drops whatever does not fit, and an emptied input gives back an empty stack.
		super.removed(playerIn);
		// The result is made anew from the inputs, so only the inputs go back.
		for (int i = 0; i < 3; i++)
			playerIn.getInventory().placeItemBackInInventory(internal.removeItemNoUpdate(i));
	}

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// PlayerTickEvent.Post fires each tick for every player; the instanceof check limits the
		// procedure to players who have this menu open.
		if (event.getEntity().containerMenu instanceof ArcheryTableGUIMenu)
			ArcheryTableGUIPendantQueCeGUIEstOuvertParTickProcedure.execute(event.getEntity());
	}
}
