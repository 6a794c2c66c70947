/*
 * Builds the block and its block entity type when the class loads and puts both under the same
 * itemplacer:laying_item id, each in its own registry. On initialize, each of the two payload ids
 * gets its codec and a server receiver. The receiver passes the sending player, the target
 * position, the hit and, for turning, the angle to the payload's static receive method. dirToInt
 * and getDirection turn a face or a hit into the slot number from 0 to 5 that the rest of the mod
 * indexes by.
 */
package com.brireto;

import com.brireto.blocks.layingItem;
import com.brireto.blocks.layingItemBlockEntity;
import com.brireto.network.ItemPlacePayload;
import com.brireto.network.ItemRotatePayload;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

/**
 * The main entrypoint: registers the block, its block entity and the two client requests.
 */
public class ItemPlacer implements ModInitializer {
    public static final String MOD_ID = "itemplacer";
    /**
     * LAYING_ITEM must stay declared above LAYING_ITEM_BLOCK_ENTITY: static fields initialize in
     * order, and the block entity type is built from this block.
     */
    public static final layingItem LAYING_ITEM = class_2378.method_10230(class_7923.field_41175,
            class_2960.method_60655(MOD_ID, "laying_item"), new layingItem(class_4970.class_2251.method_9637().method_22488()));
    public static final class_2591<layingItemBlockEntity> LAYING_ITEM_BLOCK_ENTITY = class_2378.method_10230(class_7923.field_41181,
            class_2960.method_60655(MOD_ID, "laying_item"), class_2591.class_2592.method_20528(layingItemBlockEntity::new, LAYING_ITEM).method_11034(null));

    @Override
    public void onInitialize() {
        // A payload can be sent only once its id has both a codec here and a receiver below; the
        // host and the test run this before they send anything.
        PayloadTypeRegistry.playC2S().register(ItemPlacePayload.ID, ItemPlacePayload.CODEC);
        PayloadTypeRegistry.playC2S().register(ItemRotatePayload.ID, ItemRotatePayload.CODEC);
        ServerPlayNetworking.registerGlobalReceiver(ItemPlacePayload.ID,
                (payload, context) -> ItemPlacePayload.receive(context.player(), payload.pos(), payload.hitResult()));
        ServerPlayNetworking.registerGlobalReceiver(ItemRotatePayload.ID,
                (payload, context) -> ItemRotatePayload.receive(context.player(), payload.pos(), payload.degrees(), payload.hitResult()));
    }

    /**
     * The slot of a face, in the order of layingItem's slabs and layingItemBlockEntity.positions.
     */
    public static int dirToInt(class_2350 dir) {
        // The switch has no default, so each of the six faces needs a case. By vector: +z is 0, -z
        // 1, +x 2, -x 3, +y 4, -y 5, so each pair of opposite faces takes one even and one odd
        // slot.
        return switch (dir) {
            case field_11035 -> 0;
            case field_11043 -> 1;
            case field_11034 -> 2;
            case field_11039 -> 3;
            case field_11036 -> 4;
            case field_11033 -> 5;
        };
    }

    /**
     * The slot a hit picks: the face opposite to the side that was hit.
     */
    public static int getDirection(class_3965 hit) {
        // Example: a hit on the +y side gives -y and so slot 5, which is where the test's stick,
        // laid with an UP hit, ends up.
        return dirToInt(hit.method_17780().method_10153());
    }
}
