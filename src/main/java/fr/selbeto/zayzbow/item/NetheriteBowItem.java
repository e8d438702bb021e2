/*
 * Bow with durability 2031 and enchantability 15, the same values as vanilla netherite tools; its
 * draw time stays at the vanilla bow's 72000 ticks.
 */
package fr.selbeto.zayzbow.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class NetheriteBowItem extends BowItem {
	public NetheriteBowItem() {
		super(new Item.Properties().durability(2031));
	}

	@Override
	public int getEnchantmentValue() {
		return 15;
	}

	@Override
	public int getUseDuration(ItemStack itemstack, LivingEntity livingEntity) {
		return 72000;
	}
}
