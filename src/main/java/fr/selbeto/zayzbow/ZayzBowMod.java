/*
 * Entry point that connects the item, creative tab, entity type and menu deferred registers to the
 * mod event bus, so each one's entries are created when the game runs registration.
 */
package fr.selbeto.zayzbow;

import fr.selbeto.zayzbow.init.ZayzBowModEntities;
import fr.selbeto.zayzbow.init.ZayzBowModItems;
import fr.selbeto.zayzbow.init.ZayzBowModMenus;
import fr.selbeto.zayzbow.init.ZayzBowModTabs;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("zayz_bow")
public class ZayzBowMod {
	public ZayzBowMod(IEventBus modEventBus) {
		ZayzBowModItems.REGISTRY.register(modEventBus);
		ZayzBowModTabs.REGISTRY.register(modEventBus);
		ZayzBowModEntities.REGISTRY.register(modEventBus);
		ZayzBowModMenus.REGISTRY.register(modEventBus);
	}
}
