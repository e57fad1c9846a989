// Stand-in for Minecraft's screen (stubs/: not the real game): the host sets whether Shift is held.
package net.minecraft;

public class class_437 {
	public static boolean shiftDown;

	public static boolean method_25442() {
		return shiftDown;
	}
}
