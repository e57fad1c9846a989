// Stand-in for Minecraft's text (stubs/: not the real game): a translation key or a literal
// string, and its formattings.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class class_2561 {
	private final String content;
	private final boolean translatable;
	private final List<class_124> formattings = new ArrayList<>();

	private class_2561(String content, boolean translatable) {
		this.content = content;
		this.translatable = translatable;
	}

	public static class_2561 method_43471(String key) {
		return new class_2561(key, true);
	}

	public static class_2561 method_43470(String string) {
		return new class_2561(string, false);
	}

	public class_2561 method_27692(class_124 formatting) {
		formattings.add(formatting);
		return this;
	}

	public class_2561 method_27695(class_124... formattings) {
		this.formattings.addAll(Arrays.asList(formattings));
		return this;
	}

	/** The text read through a language; a key the language lacks reads as itself. */
	public String getString(Map<String, String> language) {
		return translatable ? language.getOrDefault(content, content) : content;
	}

	public List<class_124> getFormattings() {
		return formattings;
	}
}
