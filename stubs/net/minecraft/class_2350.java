// Stand-in for Minecraft's directions (stubs/: not the real game).
package net.minecraft;

public enum class_2350 {
	field_11035(0, 1), field_11034(1, 0);

	final int dx, dz;

	class_2350(int dx, int dz) {
		this.dx = dx;
		this.dz = dz;
	}
}
