/*
 * Bow with durability 1561 and enchantability 10, the same values as vanilla diamond tools; its
 * draw time stays at the vanilla bow's 72000 ticks.
 */
package fr.selbeto.zayzbow.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class DiamondBowItem extends BowItem {
	public DiamondBowItem() {
		super(new Item.Properties().durability(1561));
	}

	@Override
	public int getEnchantmentValue() {
		return 10;
	}

	@Override
	public int getUseDuration(ItemStack itemstack, LivingEntity livingEntity) {
		return 72000;
	}
}
