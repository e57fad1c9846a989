// Stand-in for Minecraft's hit result (stubs/: not the real game).
package net.minecraft;

public class class_239 {
	private final class_240 type;

	class_239(class_240 type) {
		this.type = type;
	}

	public class_240 method_17783() {
		return type;
	}

	public enum class_240 {
		field_1332, MISS
	}
}
