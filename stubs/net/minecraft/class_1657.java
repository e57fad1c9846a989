// Stand-in for Minecraft's player (stubs/: not the real game): where it stands and looks, what it
// holds, and the messages shown on its action bar.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class class_1657 {
	private final UUID uuid = UUID.randomUUID();
	private final Abilities abilities = new Abilities();
	public final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
	public final List<class_2561> actionBar = new ArrayList<>();
	public double x, y, z;
	public float pitch, yaw;
	public boolean sneaking;

	public class_1799 method_5998(class_1268 hand) {
		return hands.get(hand);
	}

	public boolean method_5715() {
		return sneaking;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public UUID method_5667() {
		return uuid;
	}

	public Abilities method_31549() {
		return abilities;
	}

	public void method_7353(class_2561 message, boolean actionBar) {
		this.actionBar.add(message);
	}

	public static class Abilities {
		public boolean field_7477;
	}
}
