/*
 * Bow with a low durability of 32 but a high enchantability of 22, as for vanilla gold tools; its
 * draw time stays at the vanilla 72000 ticks.
 */
package fr.selbeto.zayzbow.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class GoldBowItem extends BowItem {
	public GoldBowItem() {
		super(new Item.Properties().durability(32));
	}

	@Override
	public int getEnchantmentValue() {
		return 22;
	}

	@Override
	public int getUseDuration(ItemStack itemstack, LivingEntity livingEntity) {
		return 72000;
	}
}
