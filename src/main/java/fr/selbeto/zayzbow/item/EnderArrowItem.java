/*
 * Plain item with default properties and no behaviour of its own.
 */
package fr.selbeto.zayzbow.item;

import net.minecraft.world.item.Item;

public class EnderArrowItem extends Item {
	public EnderArrowItem() {
		super(new Item.Properties());
	}
}
