/*
 * Arrow entity fired by the ender bow. Through ItemSupplier it reports an ender arrow stack as the
 * item it shows, and after it damages a living entity it runs a procedure.
 */
package fr.selbeto.zayzbow.entity;

import fr.selbeto.zayzbow.init.ZayzBowModItems;
import fr.selbeto.zayzbow.procedures.EnderArrowProjectileLorsqueLeProjectileToucheUneEntiteVivanteProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EnderArrowProjectileEntity extends AbstractArrow implements ItemSupplier {
	public EnderArrowProjectileEntity(EntityType<? extends EnderArrowProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack getItem() {
		// Builds a fresh one-item stack on each call, so the ENDER_ARROW holder must already be
		// registered when this is called.
		return new ItemStack(ZayzBowModItems.ENDER_ARROW.get());
	}

	@Override
	protected void doPostHurtEffects(LivingEntity entity) {
		super.doPostHurtEffects(entity);
		// Runs after the base arrow's post-hurt effects. The procedure takes no arguments, so it
		// gets neither the hit entity nor this arrow.
		EnderArrowProjectileLorsqueLeProjectileToucheUneEntiteVivanteProcedure.execute();
	}
}
