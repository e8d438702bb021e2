/*
 * Deferred register for the mod's entity types in the zayz_bow namespace. It holds the ender arrow
 * projectile type, which is built lazily from the EnderArrowProjectileEntity constructor once the
 * register is attached to the mod bus.
 */
package fr.selbeto.zayzbow.init;

import fr.selbeto.zayzbow.entity.EnderArrowProjectileEntity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ZayzBowModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, "zayz_bow");
	/**
	 * get() on this holder is valid only after registration; EnderBowItem calls it each time it
	 * spawns a projectile.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<EnderArrowProjectileEntity>> ENDER_ARROW_PROJECTILE = REGISTRY.register("ender_arrow_projectile",
			() -> EntityType.Builder.<EnderArrowProjectileEntity>of(EnderArrowProjectileEntity::new, MobCategory.MISC).build("ender_arrow_projectile"));
}
