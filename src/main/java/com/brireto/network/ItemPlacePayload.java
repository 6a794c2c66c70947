/*
 * Carries a block position and hit result from client to server, so the server can put the
 * player's main-hand stack onto one face slot of a laying-item block. An air or water cell gets a
 * new laying-item block holding the stack. An existing laying-item block takes it only when that
 * face slot is free, and any other block is left untouched.
 */
package com.brireto.network;

import com.brireto.ItemPlacer;
import com.brireto.blocks.layingItemBlockEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2540;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_5712;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record ItemPlacePayload(class_2338 pos, class_3965 hitResult) implements class_8710 {
    public static final class_8710.class_9154<ItemPlacePayload> ID = class_8710.method_56483("place_item");
    /**
     * Writes the position and then the hit result, and reads them back in the same order; the two
     * lambdas must stay in step.
     */
    public static final class_9139<class_2540, ItemPlacePayload> CODEC = class_9139.method_56438(
            (value, buf) -> buf.method_10807(value.pos).method_17813(value.hitResult),
            buf -> new ItemPlacePayload(buf.method_10811(), buf.method_17814())
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
    public static void receive(
            class_3222 player,
            class_2338 pos,
            class_3965 hitResult
    ) {
        class_3218 world = player.method_51469();
        // The client chooses pos, so requests beyond reach (with 1.0 of extra range) or at
        // positions the player may not modify are dropped.
        if (!player.method_56093(pos, 1.0) || !world.method_8505(player, pos)) {
            return;
        }
        // Read before the hand is cleared below; this reference is what gets stored in the slot.
        class_1799 stack = player.method_6047();

        // The item goes on the face opposite to the side that was hit
        class_2350 dir;
        // Only air and water cells get a new holder; any other block is acted on only if it is
        // already a laying-item block.
        if (world.method_8320(pos).method_26204() != class_2246.field_10124 && world.method_8320(pos).method_26204() != class_2246.field_10382){
            if (world.method_8320(pos).method_26204() == ItemPlacer.LAYING_ITEM){

                // The slot comes from the face opposite the clicked side, turned into an index by
                // ItemPlacer.dirToInt.
                dir = hitResult.method_17780().method_10153();

                layingItemBlockEntity blockEntity = (layingItemBlockEntity) world.method_22350(pos).method_8321(pos);
                if (blockEntity != null) {
                    int i = ItemPlacer.dirToInt(dir);
                    // If the slot is occupied, both the hand and the slot stay unchanged.
                    if (blockEntity.inventory.get(i).method_7960()) {
                        player.method_6122(class_1268.field_5808, class_1799.field_8037);
                        blockEntity.inventory.set(i, stack);
                        // Emits a game event for the placement, then syncs the entity to clients.
                        world.method_33596(player, class_5712.field_28733, pos);
                        blockEntity.method_5431();
                    }
                }

            }

        } else {
            // In this branch the hand is emptied before the block is set.
            player.method_6122(class_1268.field_5808, class_1799.field_8037);
            dir = hitResult.method_17780().method_10153();

            class_2680 state = ItemPlacer.LAYING_ITEM.method_9564();
            // Placing into a water block yields a waterlogged holder, so the water is kept.
            if (world.method_8320(pos).method_26204() == class_2246.field_10382){
                state = state.method_11657(class_2741.field_12508, true);
            }
            world.method_8501(pos, state);
            state.method_26200();
            // Read back after the block is set, because setting it creates the entity through the
            // block's method_10123.
            layingItemBlockEntity blockEntity = (layingItemBlockEntity) world.method_22350(pos).method_8321(pos);

            if (blockEntity != null) {
                int i = ItemPlacer.dirToInt(dir);
                blockEntity.inventory.set(i, stack);
                world.method_33596(player, class_5712.field_28733, pos);
                blockEntity.method_5431();
            }
        }

    }
}
