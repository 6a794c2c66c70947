/*
 * Registers the V and R key bindings and one end-of-tick listener. The listener sends one request
 * for each true result of a key's method_1436. Each request is built from the block hit in the
 * crosshair, so a tick whose crosshair is empty or not on a block sends nothing.
 */
package com.brireto;

import com.brireto.network.ItemPlacePayload;
import com.brireto.network.ItemRotatePayload;

import java.util.function.Function;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_239;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_8710;

import org.lwjgl.glfw.GLFW;

/**
 * The client entrypoint: the place and rotate keys send requests for the block in the crosshair.
 */
public class ItemPlacerClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        class_304 place = KeyBindingHelper.registerKeyBinding(new class_304("key.itemplacer.place", GLFW.GLFW_KEY_V, "category.itemplacer"));
        class_304 rotate = KeyBindingHelper.registerKeyBinding(new class_304("key.itemplacer.rotate", GLFW.GLFW_KEY_R, "category.itemplacer"));
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Placing fills the cell in front of the hit face
            while (place.method_1436()) {
                // Example: a hit on the +y side of (0,64,0) targets (0,65,0).
                send(client, hit -> new ItemPlacePayload(hit.method_17777().method_10093(hit.method_17780()), hit));
            }
            while (rotate.method_1436()) {
                // Turning targets the hit block itself, not its neighbour, by 15 degrees per
                // press.
                send(client, hit -> new ItemRotatePayload(hit.method_17777(), 15F, hit));
            }
        });
    }

    private static void send(class_310 client, Function<class_3965, class_8710> request) {
        // Only block hits are used, and a null or other-typed crosshair drops the request; this
        // check must come before the cast below.
        if (client.field_1765 != null && client.field_1765.method_17783() == class_239.class_240.field_1332) {
            ClientPlayNetworking.send(request.apply((class_3965) client.field_1765));
        }
    }
}
