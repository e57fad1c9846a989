// Stand-in for Minecraft's door halves (stubs/: not the real game).
package net.minecraft;

public enum class_2756 {
	field_12607, field_12609
}
