/*
 * Declares the mod's seven items in a deferred register under the zayz_bow namespace, so each
 * becomes an entry such as zayz_bow:iron_bow once the register is attached to the mod event bus.
 * The static fields are handles that other classes, such as the creative tab setup, resolve with
 * get() after registration has run.
 */
package fr.selbeto.zayzbow.init;

import fr.selbeto.zayzbow.item.BowUpgradeItem;
import fr.selbeto.zayzbow.item.DiamondBowItem;
import fr.selbeto.zayzbow.item.EnderArrowItem;
import fr.selbeto.zayzbow.item.EnderBowItem;
import fr.selbeto.zayzbow.item.GoldBowItem;
import fr.selbeto.zayzbow.item.IronBowItem;
import fr.selbeto.zayzbow.item.NetheriteBowItem;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ZayzBowModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("zayz_bow");
	public static final DeferredItem<Item> BOW_UPGRADE;
	public static final DeferredItem<Item> IRON_BOW;
	public static final DeferredItem<Item> GOLD_BOW;
	public static final DeferredItem<Item> DIAMOND_BOW;
	public static final DeferredItem<Item> NETHERITE_BOW;
	public static final DeferredItem<Item> ENDER_BOW;
	public static final DeferredItem<Item> ENDER_ARROW;

	static {
		// Each supplier calls the item's no-argument constructor, so the item object is built when
		// the registry fires rather than when this class loads.
		BOW_UPGRADE = REGISTRY.register("bow_upgrade", BowUpgradeItem::new);
		IRON_BOW = REGISTRY.register("iron_bow", IronBowItem::new);
		GOLD_BOW = REGISTRY.register("gold_bow", GoldBowItem::new);
		DIAMOND_BOW = REGISTRY.register("diamond_bow", DiamondBowItem::new);
		NETHERITE_BOW = REGISTRY.register("netherite_bow", NetheriteBowItem::new);
		ENDER_BOW = REGISTRY.register("ender_bow", EnderBowItem::new);
		ENDER_ARROW = REGISTRY.register("ender_arrow", EnderArrowItem::new);
	}
}
