/*
 * Bow with durability 250 and enchantability 14, matching vanilla iron tools; its draw time stays
 * at the vanilla 72000 ticks.
 */
package fr.selbeto.zayzbow.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class IronBowItem extends BowItem {
	public IronBowItem() {
		super(new Item.Properties().durability(250));
	}

	@Override
	public int getEnchantmentValue() {
		return 14;
	}

	@Override
	public int getUseDuration(ItemStack itemstack, LivingEntity livingEntity) {
		return 72000;
	}
}
