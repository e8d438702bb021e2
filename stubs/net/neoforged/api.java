// Stand-in for NeoForge's dist markers, not to be had here; its packages nest as interfaces.
package net.neoforged;

public interface api {
	interface distmarker {
		enum Dist { CLIENT, DEDICATED_SERVER }
	}
}
