package quavitor;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_437;

/**
 * Compares stacks against the static field assigned in HouseGenerator.onInitialize, so that must
 * have run before any tooltip is built.
 */
@Environment(EnvType.CLIENT)
public class HouseGeneratorClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Register tooltip for our item using the ItemTooltipCallback
		ItemTooltipCallback.EVENT.register((stack, tooltipContext, tooltipType, lines) -> {
			// Check if this is our item
			if (stack.method_31574(HouseGenerator.HouseGenerator_ITEM)) {
				// Read every time the tooltip is built, so the lines switch as soon as Shift is
				// pressed or released.
				boolean shiftPressed = class_437.method_25442();

				if (shiftPressed) {
					// Show full tooltip when Shift is held
					lines.add(class_2561.method_43471("item.house-generator-mldcnu7c.quavitor.tooltip.details")
							.method_27692(class_124.field_1063)); // Dark gray
					lines.add(class_2561.method_43471("item.house-generator-mldcnu7c.quavitor.tooltip.features")
							.method_27692(class_124.field_1077)); // Dark green
					lines.add(class_2561.method_43471("item.house-generator-mldcnu7c.quavitor.tooltip.warning")
							.method_27692(class_124.field_1061)); // Red
				} else {
					// Show hint to hold Shift
					lines.add(class_2561.method_43471("tooltip.house-generator-mldcnu7c.hold_shift")
							.method_27695(class_124.field_1054, class_124.field_1056)); // Yellow italic
				}
			}
		});
	}
}
