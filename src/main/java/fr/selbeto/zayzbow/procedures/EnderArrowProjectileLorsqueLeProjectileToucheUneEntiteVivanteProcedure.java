/*
 * Defines an execute hook that takes no arguments and does nothing.
 */
package fr.selbeto.zayzbow.procedures;

public class EnderArrowProjectileLorsqueLeProjectileToucheUneEntiteVivanteProcedure {
	public static void execute() {
	}
}
