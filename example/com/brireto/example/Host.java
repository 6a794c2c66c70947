// The host's part for a try of the mod: starts its entrypoints as Fabric would, then plays a player.
package com.brireto.example;

import com.brireto.ItemPlacer;
import com.brireto.blocks.layingItemBlockEntity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;
import org.lwjgl.glfw.GLFW;

public class Host {
	public static void main(String[] args) throws Exception {
		// Reads the mod's fabric.mod.json from the classpath; if the file or its entrypoints
		// object is missing, main throws before any mod code runs.
		JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json")))
				.getAsJsonObject().getAsJsonObject("entrypoints");
		// All main entrypoints run before any client one, because ItemPlacer.onInitialize
		// registers the codecs and receivers that the keys' sends look up by id.
		for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
		for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();

		class_3218 world = new class_3218();
		// The player is also stored as the networking sender, so every payload sent below is
		// received as coming from this player.
		class_3222 player = ClientPlayNetworking.player = new class_3222(world, 0.5, 65, 0.5);
		player.method_6122(class_1268.field_5808, new class_1799("minecraft:diamond", 1));
		class_310 client = new class_310();
		class_2338 cell = new class_2338(0, 65, 0);
		// The crosshair on the block under the cell, then on the item laid
		press(GLFW.GLFW_KEY_V, client, new class_3965(class_2350.field_11036, new class_2338(0, 64, 0)));
		// The V press hit the +y side of (0,64,0), so the client sent the cell above it, and the
		// diamond went to slot 5, the -y face.
		layingItemBlockEntity entity = (layingItemBlockEntity) world.method_8321(cell);
		System.out.println("placed: slots " + entity.inventory + ", hand " + player.method_6047());
		// This hit is on the cell's own +y side, so slot 5 turns.
		press(GLFW.GLFW_KEY_R, client, new class_3965(class_2350.field_11036, cell));
		System.out.println("rotated: rotations " + entity.rotation.list);
		// Reuses the crosshair left by the R press, so the block's use acts on slot 5 again.
		ItemPlacer.LAYING_ITEM.method_55766(world.method_8320(cell), world, cell, player, (class_3965) client.field_1765);
		System.out.println("used: drops " + world.drops + ", block entity left " + world.method_8321(cell));
	}

	private static Object create(JsonElement className) throws ReflectiveOperationException {
		return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
	}

	/**
	 * The crosshair is set first because the tick listener reads it while the tick runs.
	 */
	private static void press(int key, class_310 client, class_239 crosshair) {
		client.field_1765 = crosshair;
		class_304.method_1420(key);
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
	}
}
