/*
 * Sends a request to turn one face slot of a laying-item block by a given angle. The server checks
 * reach and modify permission, then tells the block entity to rotate the slot chosen from the hit
 * result by that angle.
 */
package com.brireto.network;

import com.brireto.ItemPlacer;
import com.brireto.blocks.layingItemBlockEntity;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2586;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record ItemRotatePayload(class_2338 pos, float degrees, class_3965 hitResult) implements class_8710 {
    public static final class_8710.class_9154<ItemRotatePayload> ID = class_8710.method_56483("rotate_item");
    public static final class_9139<class_2540, ItemRotatePayload> CODEC = class_9139.method_56438(
            (value, buf) -> {
                // Fields go out as position, float and hit result, and the reader takes them back
                // in the same order.
                buf.method_10807(value.pos).method_52941(value.degrees).method_17813(value.hitResult);
            },
            buf -> new ItemRotatePayload(buf.method_10811(), buf.readFloat(), buf.method_17814())
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
    public static void receive(
            class_3222 player,
            class_2338 pos,
            float degrees,
            class_3965 hitResult
    ) {
        class_1937 world = player.method_5770();
        // Uses the same reach and modify checks as placement, since pos and degrees both come from
        // the client.
        if (!player.method_56093(pos, 1.0) || !world.method_8505(player, pos)) {
            return;
        }
        class_2586 blockEntity = world.method_22350(pos).method_8321(pos);
        // The pattern match skips positions that hold no entity or a different kind of entity.
        if (blockEntity instanceof layingItemBlockEntity entity) {
            entity.rotate(degrees,ItemPlacer.getDirection(hitResult));
        }
    }
}
