/*
 * Places the mod's items into vanilla creative tabs while their contents are built. The bow
 * upgrade goes into Ingredients, and the four bows, the ender bow and the ender arrow go into
 * Combat.
 */
package fr.selbeto.zayzbow.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class ZayzBowModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "zayz_bow");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The event fires once per tab being built, so this key check decides which items go
		// where; any other tab gets nothing from this handler.
		if (tabData.getTabKey() == CreativeModeTabs.INGREDIENTS) {
			tabData.accept(ZayzBowModItems.BOW_UPGRADE.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.COMBAT) {
			// Items are accepted in call order, and that is the order in which they appear within
			// the Combat tab.
			tabData.accept(ZayzBowModItems.IRON_BOW.get());
			tabData.accept(ZayzBowModItems.GOLD_BOW.get());
			tabData.accept(ZayzBowModItems.DIAMOND_BOW.get());
			tabData.accept(ZayzBowModItems.NETHERITE_BOW.get());
			tabData.accept(ZayzBowModItems.ENDER_BOW.get());
			tabData.accept(ZayzBowModItems.ENDER_ARROW.get());
		}
	}
}
