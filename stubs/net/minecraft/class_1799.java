// Stand-in for Minecraft's item stack (stubs/: not the real game).
package net.minecraft;

public class class_1799 {
	private final class_1792 item;
	private int count;

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	public class_1792 getItem() {
		return item;
	}

	public int getCount() {
		return count;
	}

	public boolean method_31574(class_1792 item) {
		return this.item == item;
	}

	public void method_7934(int amount) {
		count -= amount;
	}
}
