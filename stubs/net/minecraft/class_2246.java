// Stand-in for Minecraft's blocks (stubs/: not the real game): the ones the mod names, each named
// after its field.
package net.minecraft;

/**
 * Each block here is only a name whose default state has no properties, whereas Minecraft blocks
 * such as doors and beds carry full default property sets.
 */
public class class_2246 {
	public static final class_2248 field_10124 = new class_2248("field_10124");
	public static final class_2248 field_10445 = new class_2248("field_10445");
	public static final class_2248 field_10149 = new class_2248("field_10149");
	public static final class_2248 field_10033 = new class_2248("field_10033");
	public static final class_2248 field_9980 = new class_2248("field_9980");
	public static final class_2248 field_10181 = new class_2248("field_10181");
	public static final class_2248 field_10034 = new class_2248("field_10034");
	public static final class_2248 field_10069 = new class_2248("field_10069");
	public static final class_2248 field_10620 = new class_2248("field_10620");
	public static final class_2248 field_10119 = new class_2248("field_10119");
	public static final class_2248 field_9983 = new class_2248("field_9983");
	public static final class_2248 field_10099 = new class_2248("field_10099");
	public static final class_2248 field_10171 = new class_2248("field_10171");
	public static final class_2248 field_10161 = new class_2248("field_10161");
	public static final class_2248 field_10148 = new class_2248("field_10148");
	public static final class_2248 field_9975 = new class_2248("field_9975");
	public static final class_2248 field_10056 = new class_2248("field_10056");
	public static final class_2248 field_10075 = new class_2248("field_10075");
	public static final class_2248 field_10340 = new class_2248("field_10340");
}
