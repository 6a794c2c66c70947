/*
 * Defines a block that holds up to six item stacks, one per face of its cell, kept in a
 * layingItemBlockEntity that is created for each placed block. Using the block drops the stack on
 * the face chosen from the hit. Once all six slots are empty, the block replaces itself with water
 * or air, depending on its waterlogged property. Removing the block scatters every slot's stack.
 * The outline is built from the occupied slots in the fixed order 0 south, 1 north, 2 east, 3
 * west, 4 top, 5 bottom.
 */
package com.brireto.blocks;

import com.brireto.ItemPlacer;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1264;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1920;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2464;
import net.minecraft.class_247;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class layingItem extends class_2248 implements class_2343, class_3737 {

    /**
     * Shared waterlogged boolean property; it is registered in method_9515 so that this block's
     * states can carry it.
     */
    public static class_2746 WATERLOGGED = class_2741.field_12508;

    public layingItem(class_4970.class_2251 settings) {
        super(settings);
        // The default state starts dry; ItemPlacePayload sets the property to true when the block
        // is placed into water.
        method_9590(this.field_10647.method_11664().method_11657(WATERLOGGED, false));
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // While waterlogged, a water tick is scheduled at this position on every neighbour change,
        // so the contained water keeps spreading to neighbours.
        if (state.method_11654(WATERLOGGED)) {
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Without this registration, the state manager would not know WATERLOGGED, and setting it
        // on the default state in the constructor would throw.
        builder.method_11667(WATERLOGGED);
    }

    @Override
    protected class_3610 method_9545(class_2680 state) {
        // A waterlogged state reports a still water fluid, so the cell acts as holding water;
        // otherwise the parent's fluid state is used.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    public class_2680 getAppearance(class_2680 state, class_1920 renderView, class_2338 pos, class_2350 side, @Nullable class_2680 sourceState, @Nullable class_2338 sourcePos) {
        return super.getAppearance(state, renderView, pos, side, sourceState, sourcePos);
    }

    @Override
    public @Nullable class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Return an instance of your block entity
        return new layingItemBlockEntity(pos, state);
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // The entity is fetched through the chunk at pos; the cast throws if a different block
        // entity type sits there, and the result is null if there is none.
        layingItemBlockEntity blockEntity = (layingItemBlockEntity) world.method_22350(pos).method_8321(pos);
        if (blockEntity != null) {
            // Drops the slot picked by ItemPlacer.getDirection from the hit; if that slot is
            // already empty, dropItem changes nothing.
            blockEntity.dropItem(ItemPlacer.getDirection(hit));
            // When this drop emptied the last slot, the block removes itself: a waterlogged cell
            // becomes a water block and any other cell becomes air.
            if (isInventoryClear(blockEntity.inventory)) {
                if (state.method_11654(WATERLOGGED)) {
                    world.method_8501(pos, class_2246.field_10382.method_9564());
                } else {world.method_8501(pos, class_2246.field_10124.method_9564());}
            }
            // The sound is requested on every use that finds an entity, even when the chosen slot
            // was already empty, with volume 1 and pitch 2.
            world.method_8486(
                    pos.method_10263(),
                    pos.method_10264(),
                    pos.method_10260(),
                    class_3417.field_14875,
                    class_3419.field_15245,
                    1,
                    2,
                    true);
            // Reports the use as handled whenever an entity exists.
            return class_1269.field_5812;
        } else {
            // With no entity, the use is passed on for other handling.
            return class_1269.field_5814;
        }

    }
    /**
     * Returns true only if every slot equals the shared empty stack, compared with equals rather
     * than with an emptiness check; an empty list also yields true.
     */
    Boolean isInventoryClear(class_2371<class_1799> inventory) {
        for (class_1799 itemStack : inventory) {
            if (!class_1799.field_8037.equals(itemStack)) {
                return false;
            }
        }
        return true;
    }
    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11455;
    }
    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Check if the block state is changing (block is being removed)
        if (!state.method_27852(newState.method_26204())) {
            // Get the block entity at the position
            class_2586 blockEntity = world.method_8321(pos);

            // Check if the block entity is an instance of your custom block entity
            if (blockEntity instanceof layingItemBlockEntity customBlockEntity) {
                // Drop items from each slot in the inventory
                for (int i = 0; i < 6; i++) {
                    // The loop covers indices 0 to 5, matching the fixed six-slot size of the
                    // entity's inventory; each stack is spawned at the block's corner coordinates.
                    class_1799 itemStack = customBlockEntity.inventory.get(i);
                    class_1264.method_5449(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), itemStack);
                    world.method_8455(pos, this); // Update neighbors
                }

                // Clear the inventory after dropping items
                customBlockEntity.clear();
            }

            // Call the superclass method
            super.method_9536(state, world, pos, newState, moved);
        }
    }

    /**
     * Builds the outline by OR-combining one slab for each non-empty slot; each slab is 0.125
     * thick against its face and spans 0.125 to 0.875 on the other two axes. For example, with
     * slots 0 and 4 filled, the outline is the union of the south slab (z 0.875 to 1) and the top
     * slab (y 0.875 to 1).
     */
    @Override
    public class_265 method_9530(class_2680 state, class_1922 blockView, class_2338 pos, class_3726 context) {
        // One slab per occupied face; a floor slab when nothing is stored
        layingItemBlockEntity entity = (layingItemBlockEntity) blockView.method_8321(pos);
        List<class_265> tempShape = new ArrayList<>();
        if (entity != null) {
            // Slot 0 lies against the south face (z 0.875 to 1), and slot 1 lies against the north
            // face (z 0 to 0.125).
            if (!entity.inventory.get(0).method_7960()) { tempShape.add(class_259.method_1081(0.125, 0.125, 0.875, 0.875, 0.875, 1.0)); }
            if (!entity.inventory.get(1).method_7960()) { tempShape.add(class_259.method_1081(0.125, 0.125, 0.0, 0.875, 0.875, 0.125)); }
            // Slot 2 lies against the east face (x near 1), and slot 3 against the west face (x
            // near 0).
            if (!entity.inventory.get(2).method_7960()) { tempShape.add(class_259.method_1081(0.875, 0.125, 0.125, 1.0, 0.875, 0.875)); }
            if (!entity.inventory.get(3).method_7960()) { tempShape.add(class_259.method_1081(0.0, 0.125, 0.125, 0.125, 0.875, 0.875)); }
            // Slot 4 is the top face and slot 5 the bottom face; the bottom slab is identical to
            // the fallback shape returned below.
            if (!entity.inventory.get(4).method_7960()) { tempShape.add(class_259.method_1081(0.125, 0.875, 0.125, 0.875, 1.0, 0.875)); }
            if (!entity.inventory.get(5).method_7960()) { tempShape.add(class_259.method_1081(0.125, 0.0, 0.125, 0.875, 0.125, 0.875)); }
        }
        // reduce gives an empty Optional when no slab was added, which covers both a missing
        // entity and an all-empty inventory.
        Optional<class_265> shape = tempShape.stream().reduce((v1, v2) -> class_259.method_1072(v1, v2, class_247.field_1366));
        if (shape.isPresent()) {
            return shape.get();
        }
        // Used when nothing is stored.
        return class_259.method_1081(0.125, 0.0, 0.125, 0.875, 0.125, 0.875);
    }
}
