// Stand-in for Minecraft's bed block properties (stubs/: not the real game).
package net.minecraft;

public class class_2244 {
	public static final class_2680.Property<class_2742> field_9967 = new class_2680.Property<>("field_9967");
	public static final class_2680.Property<class_2350> field_11177 = new class_2680.Property<>("field_11177");
}
