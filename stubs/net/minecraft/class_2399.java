// Stand-in for Minecraft's ladder block properties (stubs/: not the real game).
package net.minecraft;

public class class_2399 {
	public static final class_2680.Property<class_2350> field_11253 = new class_2680.Property<>("field_11253");
}
