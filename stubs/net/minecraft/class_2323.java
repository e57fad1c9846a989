// Stand-in for Minecraft's door block properties (stubs/: not the real game).
package net.minecraft;

public class class_2323 {
	public static final class_2680.Property<class_2350> field_10938 = new class_2680.Property<>("field_10938");
	public static final class_2680.Property<Boolean> field_10945 = new class_2680.Property<>("field_10945");
	public static final class_2680.Property<Boolean> field_10940 = new class_2680.Property<>("field_10940");
	public static final class_2680.Property<class_2756> field_10946 = new class_2680.Property<>("field_10946");
}
