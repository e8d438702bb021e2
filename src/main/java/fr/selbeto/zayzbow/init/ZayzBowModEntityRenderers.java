/*
 * Tells the client how to draw the ender arrow projectile entity once renderers are registered.
 */
package fr.selbeto.zayzbow.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class ZayzBowModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// ThrownItemRenderer draws the entity as its item sprite, turned to face the camera.
		event.registerEntityRenderer(ZayzBowModEntities.ENDER_ARROW_PROJECTILE.get(), ThrownItemRenderer::new);
	}
}
