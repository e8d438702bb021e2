/*
 * On the client, links the archery table menu type to the screen that draws it.
 */
package fr.selbeto.zayzbow.init;

import fr.selbeto.zayzbow.client.gui.ArcheryTableGUIScreen;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(Dist.CLIENT)
public class ZayzBowModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(ZayzBowModMenus.ARCHERY_TABLE_GUI.get(), ArcheryTableGUIScreen::new);
	}
	/**
	 * Declares a single update hook that takes an element type code, an element name and an
	 * untyped state value.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
