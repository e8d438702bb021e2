// Stand-in for FML, NeoForge's mod loader, not to be had here; its packages nest as interfaces.
package net.neoforged;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;

public interface fml {
	record ModContainer(String getModId, IEventBus getEventBus) {}
	class ModList {
		public static final List<ModContainer> MODS = new ArrayList<>();
		public static ModList get() { return new ModList(); }
		public Optional<ModContainer> getModContainerById(String modId) { return MODS.stream().filter(mod -> mod.getModId().equals(modId)).findFirst(); }
	}
	interface common {
		@Retention(RetentionPolicy.RUNTIME)
		@interface Mod { String value(); }
		@interface EventBusSubscriber {
			Dist[] value() default { Dist.CLIENT, Dist.DEDICATED_SERVER };
			String modid() default "";
		}
	}
	interface event {
		interface IModBusEvent {}
		interface lifecycle {
			class FMLConstructModEvent extends Event implements IModBusEvent {
				public final List<Runnable> work = new ArrayList<>();
				public CompletableFuture<Void> enqueueWork(Runnable work) { return CompletableFuture.runAsync(work, this.work::add); }
			}
		}
	}
}
