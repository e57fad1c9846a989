// Stand-in for Minecraft's block (stubs/: not the real game).
package net.minecraft;

import java.util.Map;

public class class_2248 {
	private final String name;
	private final class_2680 defaultState = new class_2680(this, Map.of());

	public class_2248(String name) {
		this.name = name;
	}

	public class_2680 method_9564() {
		return defaultState;
	}

	@Override
	public String toString() {
		return name;
	}
}
