// Example host (stubs/: not the real game or loader). It plays the part of Minecraft and Fabric
// Loader: loads the mod through fabric.mod.json and its language file, then takes actions from
// standard input, one a line, in a server-side world with one player.
package host;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_437;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ExampleHost {
	public static void main(String[] args) throws Exception {
		// Only the main and client entrypoint lists are read, and each name must be a class with a
		// public no-argument constructor, whereas Fabric Loader also accepts method and field
		// references.
		JsonObject mod = JsonParser.parseReader(reader("fabric.mod.json")).getAsJsonObject();
		String modId = mod.get("id").getAsString();
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		for (JsonElement name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		// Client entrypoints run right after the main ones in the same process, whereas Fabric
		// Loader runs them only in a client environment; the world made below is still
		// server-side.
		for (JsonElement name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}
		Map<String, String> language = new Gson().fromJson(reader("assets/" + modId + "/lang/en_us.json"),
				new TypeToken<Map<String, String>>() {}.getType());

		class_1792 item = class_7923.field_41178.entries.entrySet().stream()
				.filter(entry -> entry.getKey().namespace().equals(modId)).findFirst().orElseThrow().getValue();
		class_1937 world = new class_1937(false);
		class_1657 player = new class_1657();
		player.y = 64;
		player.pitch = 90;
		for (class_1268 hand : class_1268.values()) player.hands.put(hand, new class_1799(item, item.getMaxCount()));
		System.out.println("Loaded " + modId + "; the player stands at 0 64 0, looking down, holding "
				+ item.getMaxCount() + " " + language.get(item.getTranslationKey()) + " in each hand");

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null; ) {
			String[] a = line.trim().split("\\s+");
			if (a[0].isEmpty()) continue;
			System.out.println("> " + line.trim());
			switch (a[0]) {
				case "fill" -> {
					// Blocks are named by their class_2246 field name and filled with no limit on
					// box size, unlike Minecraft's fill command, which takes block ids and refuses
					// very large regions.
					class_2248 block = (class_2248) class_2246.class.getField(a[7]).get(null);
					box(a, pos -> world.method_8652(pos, block.method_9564(), 3));
				}
				case "at" -> {
					player.x = Double.parseDouble(a[1]);
					player.y = Double.parseDouble(a[2]);
					player.z = Double.parseDouble(a[3]);
					player.pitch = Float.parseFloat(a[4]);
					player.yaw = Float.parseFloat(a[5]);
				}
				case "creative" -> player.method_31549().field_7477 = a[1].equals("on");
				case "use" -> {
					class_1268 hand = a[1].equals("main") ? class_1268.field_5808 : class_1268.field_5810;
					player.sneaking = line.contains("sneak");
					class_1799 stack = player.method_5998(hand);
					System.out.println("result: " + stack.getItem().method_7836(world, player, hand));
					player.actionBar.forEach(text -> System.out.println("action bar: " + text.getString(language)));
					world.sounds.forEach(sound -> System.out.println("sound: " + sound));
					player.actionBar.clear();
					world.sounds.clear();
					System.out.println(a[1] + " hand: " + stack.getCount());
				}
				case "tooltip" -> {
					class_437.shiftDown = line.contains("shift");
					class_1836 type = new class_1836(line.contains("advanced"));
					class_1799 stack = player.method_5998(class_1268.field_5808);
					List<class_2561> lines = new ArrayList<>();
					lines.add(class_2561.method_43471(stack.getItem().getTranslationKey()));
					stack.getItem().method_67187(stack, null, null, lines::add, type);
					ItemTooltipCallback.EVENT.invoker().getTooltip(stack, null, type, lines);
					lines.forEach(text -> System.out.println(text.getString(language)
							+ (text.getFormattings().isEmpty() ? "" : " " + text.getFormattings())));
				}
				case "tab" -> {
					ItemGroupEvents.Entries entries = new ItemGroupEvents.Entries();
					ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).invoker().modifyEntries(entries);
					entries.items.forEach(entry -> System.out.println(entry.getKey().value()));
				}
				case "show" -> box(a, pos -> {
					class_2680 state = world.method_8320(pos);
					if (!state.method_26215()) System.out.println(pos.x() + " " + pos.y() + " " + pos.z() + " " + state);
				});
				default -> System.out.println("unknown action: " + a[0]);
			}
		}
	}

	private static void box(String[] a, java.util.function.Consumer<class_2338> action) {
		int[] n = new int[6];
		for (int i = 0; i < 6; i++) n[i] = Integer.parseInt(a[i + 1]);
		for (int x = Math.min(n[0], n[3]); x <= Math.max(n[0], n[3]); x++)
			for (int y = Math.min(n[1], n[4]); y <= Math.max(n[1], n[4]); y++)
				for (int z = Math.min(n[2], n[5]); z <= Math.max(n[2], n[5]); z++)
					action.accept(new class_2338(x, y, z));
	}

	private static InputStreamReader reader(String resource) {
		InputStream stream = ExampleHost.class.getClassLoader().getResourceAsStream(resource);
		return new InputStreamReader(stream, StandardCharsets.UTF_8);
	}
}
