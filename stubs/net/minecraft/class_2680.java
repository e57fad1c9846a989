// Stand-in for Minecraft's block state (stubs/: not the real game): a block and its properties.
package net.minecraft;

import java.util.Map;
import java.util.TreeMap;

public record class_2680(class_2248 block, Map<String, Object> properties) {
	public boolean method_26215() {
		return block == class_2246.field_10124;
	}

	public boolean method_45474() {
		return method_26215();
	}

	public <T> class_2680 method_11657(Property<T> property, T value) {
		Map<String, Object> set = new TreeMap<>(properties);
		set.put(property.name(), value);
		return new class_2680(block, set);
	}

	@Override
	public String toString() {
		return properties.isEmpty() ? block.toString() : block + "" + properties;
	}

	public record Property<T>(String name) {
	}
}
