// Stand-in for Minecraft's sounds (stubs/: not the real game).
package net.minecraft;

public enum class_3417 {
	field_15015, field_14718
}
