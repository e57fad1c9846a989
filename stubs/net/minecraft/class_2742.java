// Stand-in for Minecraft's bed parts (stubs/: not the real game).
package net.minecraft;

public enum class_2742 {
	field_12557, field_12560
}
