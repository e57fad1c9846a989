package quavitor;

import quavitor.item.HouseGeneratorItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HouseGenerator implements ModInitializer {
	public static final String MOD_ID = "house-generator-mldcnu7c";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// Declare the custom item
	public static class_1792 HouseGenerator_ITEM;

	/**
	 * Assigns HouseGenerator_ITEM, which the creative-tab listener and the client tooltip callback
	 * read later. The registry key is set on the settings before the factory builds the item from
	 * them.
	 */
	@Override
	public void onInitialize() {
		LOGGER.info("Initializing House Generator Mod!");

		// 1. Define the Item ID and key
		var itemId = class_2960.method_60655(MOD_ID, "quavitor");
		// The id path joined with MOD_ID must match the translation keys used in
		// HouseGeneratorClient. Renaming either side breaks those lookups.
		var itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

		// 2. Register the Item using the key
		HouseGenerator_ITEM = registerItem(itemKey, HouseGeneratorItem::new,
				new class_1792.class_1793()
						.method_63686(itemKey)
						.method_7889(16));

		// 3. Add the item to a Creative Tab
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(entries -> {
			// Runs when the tab is filled, after onInitialize has assigned the field, so it is not
			// null here.
			entries.method_45421(HouseGenerator_ITEM);
		});
	}

	// Simplified registration helper - returns the item directly
	private static <T extends class_1792> T registerItem(
			class_5321<class_1792> key,
			Function<class_1792.class_1793, T> factory,
			class_1792.class_1793 settings) {
		// Set the key in settings before creating the item
		var idSettings = settings.method_63686(key);

		// Create the item instance
		T item = factory.apply(idSettings);

		// Register it
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
