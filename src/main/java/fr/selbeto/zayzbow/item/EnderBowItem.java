/*
 * Ender bow item. use() only starts holding the item. On release, the server scans the player's
 * inventory from slot 0 up for the first ender arrow, fires one projectile along the player's
 * facing and removes one arrow from that slot. Without an arrow, on the client, or for a
 * non-player user, release does nothing.
 */
package fr.selbeto.zayzbow.item;

import fr.selbeto.zayzbow.entity.EnderArrowProjectileEntity;
import fr.selbeto.zayzbow.init.ZayzBowModEntities;
import fr.selbeto.zayzbow.init.ZayzBowModItems;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EnderBowItem extends Item {
	public EnderBowItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public int getUseDuration(ItemStack itemstack, LivingEntity livingEntity) {
		// 72000 ticks matches the vanilla bow, so holding never ends on its own and only releasing
		// triggers a shot.
		return 72000;
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		entity.startUsingItem(hand);
		return InteractionResultHolder.consume(entity.getItemInHand(hand));
	}

	@Override
	public void releaseUsing(ItemStack itemstack, Level world, LivingEntity entityLiving, int timeLeft) {
		// Only a Player has an inventory to search; any other living user releases with no effect.
		if (!world.isClientSide() && entityLiving instanceof Player entity) {
			Inventory inventory = entity.getInventory();
			for (int i = 0; i < inventory.getContainerSize(); i++) {
				if (inventory.getItem(i).getItem() == ZayzBowModItems.ENDER_ARROW.get()) {
					EnderArrowProjectileEntity projectile = ZayzBowModEntities.ENDER_ARROW_PROJECTILE.get().create(world);
					// Roll offset 0, speed 3, inaccuracy 1. timeLeft is not read, so a short tap
					// fires at the same speed as a long draw.
					projectile.shootFromRotation(entity, entity.getXRot(), entity.getYRot(), 0.0F, 3.0F, 1.0F);
					world.addFreshEntity(projectile);
					// Returning right after the first shot costs exactly one arrow per release
					// even if several slots hold arrows; in the test, 3 arrows in slot 5 become 2.
					inventory.removeItem(i, 1);
					return;
				}
			}
		}
	}
}
