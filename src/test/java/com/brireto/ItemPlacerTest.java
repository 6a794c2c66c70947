/*
 * Exercises the mod's server side against an in-memory world. Each test gets a fresh world and
 * player, and sending a payload encodes it, decodes it and runs the registered receiver before
 * send returns, so the asserts can read the result at once. Helpers lay a held stack through the
 * place receiver, take items back through the block's use method and read the cell's block and
 * block entity. The client test adds the key listener and drives it by setting the crosshair and
 * ending one tick.
 */
package com.brireto;

import static org.junit.jupiter.api.Assertions.*;

import com.brireto.blocks.layingItem;
import com.brireto.blocks.layingItemBlockEntity;
import com.brireto.network.ItemPlacePayload;
import com.brireto.network.ItemRotatePayload;
import java.util.List;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;
import org.joml.Quaternionf;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ItemPlacerTest {
    /**
     * The player stands at (0.5,65,0.5), inside this cell, so the cell is within reach.
     */
    static final class_2338 CELL = new class_2338(0, 65, 0);
    static final class_2350 UP = class_2350.field_11036, DOWN = class_2350.field_11033, EAST = class_2350.field_11034;
    final class_3218 world = new class_3218();
    /**
     * This initializer runs again for each test instance, so the networking sender is always that
     * test's own player.
     */
    final class_3222 player = ClientPlayNetworking.player = new class_3222(world, 0.5, 65, 0.5);

    @BeforeAll
    static void start() {
        new ItemPlacer().onInitialize();
    }

    // Lays a new stack from the hand through the registered receiver
    class_1799 lay(String item, class_2338 pos, class_2350 hitSide) {
        // Each call makes a fresh stack, so assertSame can tell which item ended up where.
        class_1799 stack = new class_1799(item, 1);
        player.method_6122(class_1268.field_5808, stack);
        // The hit is on the target position itself, so the slot filled is the face opposite
        // hitSide.
        ClientPlayNetworking.send(new ItemPlacePayload(pos, new class_3965(hitSide, pos)));
        return stack;
    }

    /**
     * Calls the block's method_55766 on CELL with a hit on hitSide, the same call the host makes.
     */
    class_1269 takeBack(class_2350 hitSide) {
        return ItemPlacer.LAYING_ITEM.method_55766(world.method_8320(CELL), world, CELL, player, new class_3965(hitSide, CELL));
    }

    class_2248 block() {
        return world.method_8320(CELL).method_26204();
    }

    layingItemBlockEntity entity() {
        return (layingItemBlockEntity) world.method_8321(CELL);
    }

    @Test
    void layPutsTheHeldItemOnTheFaceOppositeTheHitSide() {
        class_1799 stick = lay("stick", CELL, UP);
        assertSame(ItemPlacer.LAYING_ITEM, block());
        assertFalse(world.method_8320(CELL).method_11654(layingItem.WATERLOGGED));
        // The +y hit fills slot 5 and leaves the hand empty.
        assertSame(stick, entity().inventory.get(5));
        assertTrue(player.method_6047().method_7960());
        // A +x hit fills slot 3, the -x face.
        assertSame(lay("apple", CELL, EAST), entity().inventory.get(3));
        // an occupied face, then a cell out of reach
        assertSame(lay("bone", CELL, UP), player.method_6047());
        assertSame(stick, entity().inventory.get(5));
        class_2338 far = new class_2338(0, 65, 8);
        // (0,65,8) is 7.5 blocks from the player's eye along z alone, which the test expects to be
        // out of reach, so the stack stays in the hand and no block appears.
        assertSame(lay("rod", far, UP), player.method_6047());
        assertSame(class_2246.field_10124, world.method_8320(far).method_26204());
    }

    @Test
    void layIntoWaterKeepsTheWater() {
        world.method_8501(CELL, class_2246.field_10382.method_9564());
        lay("stick", CELL, UP);
        assertTrue(world.method_8320(CELL).method_11654(layingItem.WATERLOGGED));
        assertSame(class_3612.field_15910, world.method_8320(CELL).method_26227().method_15772());
        // Taking back the only item turns the cell back into the water block rather than air.
        takeBack(UP);
        assertSame(class_2246.field_10382, block());
    }

    @Test
    void turnAddsOnEvenSlotsAndSubtractsOnOdd() {
        lay("stick", CELL, UP);
        ClientPlayNetworking.send(new ItemRotatePayload(CELL, 15F, new class_3965(UP, CELL)));
        ClientPlayNetworking.send(new ItemRotatePayload(CELL, 15F, new class_3965(DOWN, CELL)));
        // A +y hit turns slot 5 by -15 and a -y hit turns slot 4 by +15, even though slot 4 holds
        // no item.
        assertEquals(List.of(0F, 0F, 0F, 0F, 15F, -15F), entity().rotation.list);
    }

    @Test
    void takeBackDropsTheHitSlotAndTheLastTakesTheCell() {
        class_1799 stick = lay("stick", CELL, UP), apple = lay("apple", CELL, EAST);
        // The first take-back hits +y, so only slot 5's stick drops, and the block stays because
        // the apple is still laid.
        assertEquals(class_1269.field_5812, takeBack(UP));
        assertEquals(List.of(stick), world.drops);
        assertSame(ItemPlacer.LAYING_ITEM, block());
        takeBack(EAST);
        assertEquals(List.of(stick, apple), world.drops);
        assertSame(class_2246.field_10124, block());
        // The cell is now air, so using the block again gives the other result, field_5814.
        assertEquals(class_1269.field_5814, takeBack(EAST));
    }

    @Test
    void breakDropsEveryItem() {
        class_1799 stick = lay("stick", CELL, UP), apple = lay("apple", CELL, EAST);
        world.method_8501(CELL, class_2246.field_10124.method_9564());
        // Replacing the block with air drops both items in slot order, slot 3's apple before slot
        // 5's stick, not in the order they were laid.
        assertEquals(List.of(apple, stick), world.drops);
        assertNull(entity());
    }

    @Test
    void shapeHasASlabPerOccupiedFaceAndTheFloorWhenEmpty() {
        class_2680 state = ItemPlacer.LAYING_ITEM.method_9564();
        // With nothing laid, the shape is a floor slab, so a point 0.05 above the bottom is inside
        // it.
        assertTrue(ItemPlacer.LAYING_ITEM.method_9530(state, world, CELL, null).contains(0.5, 0.05, 0.5));
        lay("stick", CELL, EAST);
        lay("apple", CELL, DOWN);
        // The +x hit fills slot 3 (the -x wall, checked at x 0.05), and the -y hit fills slot 4
        // (the ceiling, checked at y 0.95).
        class_265 shape = ItemPlacer.LAYING_ITEM.method_9530(state, world, CELL, null);
        assertTrue(shape.contains(0.05, 0.5, 0.5) && shape.contains(0.5, 0.95, 0.5));
        // Once any slot is occupied the floor slab is gone, and the empty +x face and the centre
        // stay outside the shape.
        assertFalse(shape.contains(0.5, 0.05, 0.5) || shape.contains(0.95, 0.5, 0.5) || shape.contains(0.5, 0.5, 0.5));
    }

    @Test
    void saveAndLoadKeepItemsAndRotation() {
        lay("stick", CELL, UP);
        entity().rotate(30F, 0);
        class_2487 nbt = new class_2487(), broken = new class_2487();
        entity().method_11007(nbt, null);
        // A rotation key that holds an empty compound, with no list inside.
        broken.method_10566("rotation", new class_2487());
        // Checks both the saved tag and the tag inside the packet that method_38235 returns.
        for (class_2487 tag : List.of(nbt, ((class_2622) entity().method_38235()).method_11291())) {
            layingItemBlockEntity loaded = new layingItemBlockEntity(CELL, ItemPlacer.LAYING_ITEM.method_9564());
            loaded.method_11014(tag, null);
            assertEquals(entity().inventory.toString(), loaded.inventory.toString());
            assertEquals(entity().rotation.list, loaded.rotation.list);
            // Slot 1 is odd, so turning it by 15 stores -15, as the list checked below expects.
            loaded.rotate(15F, 1);
            // a tag without rotation, or with a broken one, keeps the rotation
            loaded.method_11014(new class_2487(), null);
            loaded.method_11014(broken, null);
            assertEquals(List.of(30F, -15F, 0F, 0F, 0F, 0F), loaded.rotation.list);
        }
    }

    @Test
    void quaternionCodecRoundTripsThroughNbt() {
        QuaternionfWithCodec quaternion = new QuaternionfWithCodec(new Quaternionf().rotateY(1F));
        // Encodes to NBT and parses it back, failing on any error message; the parsed value must
        // equal the original.
        Object nbt = QuaternionfWithCodec.CODEC.encodeStart(class_2509.field_11560, quaternion).resultOrPartial(e -> fail(e)).orElseThrow();
        assertEquals(quaternion, QuaternionfWithCodec.CODEC.parse(class_2509.field_11560, nbt).resultOrPartial(e -> fail(e)).orElseThrow());
    }

    void press(int key, class_310 client, class_239 crosshair) {
        client.field_1765 = crosshair;
        class_304.method_1420(key);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
    }

    @Test
    void clientKeysSendPlaceAndRotateForTheBlockInTheCrosshair() {
        // The key listener is added to the static tick event only in this test.
        new ItemPlacerClient().onInitializeClient();
        class_310 client = new class_310();
        player.method_6122(class_1268.field_5808, new class_1799("stick", 1));
        // method_17778 builds a hit that is not a block hit, so send drops it and no entity
        // appears.
        press(GLFW.GLFW_KEY_V, client, class_3965.method_17778(UP, CELL.method_10093(DOWN)));
        assertNull(entity());
        // A block hit on top of (0,64,0) places the held stick in the cell above, in slot 5.
        press(GLFW.GLFW_KEY_V, client, new class_3965(UP, CELL.method_10093(DOWN)));
        assertEquals("1 stick", entity().inventory.get(5).toString());
        press(GLFW.GLFW_KEY_R, client, new class_3965(UP, CELL));
        // R on the cell's +y side turns slot 5, an odd slot, to -15.
        assertEquals(-15F, entity().rotation.list.get(5));
    }
}
