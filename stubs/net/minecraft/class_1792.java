// Stand-in for Minecraft's item (stubs/: not the real game).
package net.minecraft;

import java.util.function.Consumer;

public class class_1792 {
	private final class_5321<class_1792> key;
	private final int maxCount;

	public class_1792(class_1793 settings) {
		key = settings.key;
		maxCount = settings.maxCount;
	}

	public int getMaxCount() {
		return maxCount;
	}

	public class_5321<class_1792> getKey() {
		return key;
	}

	public String getTranslationKey() {
		return "item." + key.value().namespace() + "." + key.value().path();
	}

	/** The item's own tooltip lines: a plain item adds none. */
	public void method_67187(class_1799 stack, class_9635 context, class_10712 display, Consumer<class_2561> lines, class_1836 type) {
	}

	/** Use: a plain item does nothing. */
	public class_1269 method_7836(class_1937 world, class_1657 player, class_1268 hand) {
		return class_1269.field_5812;
	}

	/** The block the player looks at: walks the look ray from the eyes up to 5 blocks. */
	protected static class_3965 method_7872(class_1937 world, class_1657 player, class_3959.class_242 fluids) {
		double pitch = Math.toRadians(player.pitch), yaw = Math.toRadians(player.yaw);
		double dx = -Math.sin(yaw) * Math.cos(pitch), dy = -Math.sin(pitch), dz = Math.cos(yaw) * Math.cos(pitch);
		double x = player.method_23317(), y = player.method_23318() + 1.62, z = player.method_23321();
		for (double t = 0; t <= 5; t += 0.01) {
			class_2338 pos = new class_2338((int) Math.floor(x + dx * t), (int) Math.floor(y + dy * t), (int) Math.floor(z + dz * t));
			if (!world.method_8320(pos).method_26215()) {
				return new class_3965(class_239.class_240.field_1332, pos);
			}
		}
		return new class_3965(class_239.class_240.MISS, null);
	}

	public static class class_1793 {
		private class_5321<class_1792> key;
		private int maxCount = 64;

		public class_1793 method_63686(class_5321<class_1792> key) {
			this.key = key;
			return this;
		}

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}
	}

	/** Tooltip context: only passed through. */
	public interface class_9635 {
	}
}
