/*
 * Registers the Archery Table menu type, built from ArcheryTableGUIMenu's (id, inventory)
 * constructor. It also declares MenuAccessor, which lets other code read a menu's slot list; the
 * test uses it to fill the inputs.
 */
package fr.selbeto.zayzbow.init;

import fr.selbeto.zayzbow.world.inventory.ArcheryTableGUIMenu;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ZayzBowModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.MENU, "zayz_bow");
	public static final DeferredHolder<MenuType<?>, MenuType<ArcheryTableGUIMenu>> ARCHERY_TABLE_GUI = REGISTRY.register("archery_table_gui", () -> new MenuType<>(ArcheryTableGUIMenu::new, FeatureFlags.VANILLA_SET));

	public interface MenuAccessor {
		List<Slot> getSlots();
	}
}
