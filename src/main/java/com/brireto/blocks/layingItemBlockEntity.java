/*
 * Holds the six per-face item slots and the per-slot rotation values for a laying-item block, and
 * keeps them in step with save data and with clients. Slots are filled by ItemPlacePayload,
 * emptied by dropItem or when the block is removed, and turned by rotate. Each change calls
 * method_5431, which marks the position dirty in the world and, on the server, asks the chunk
 * manager to send the block to clients. The update packet and the initial chunk data use the same
 * NBT that method_11007 writes, so inventory and rotation travel together.
 */
package com.brireto.blocks;

import com.brireto.ItemPlacer;
import com.brireto.blocks.codecs.RotationCodec;
import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1262;
import net.minecraft.class_1264;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2509;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;

public class layingItemBlockEntity extends class_2586 {
    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Per-slot angles, indexed like inventory; the whole object is replaced when saved data
     * decodes successfully.
     */
    public RotationCodec rotation = new RotationCodec();
    /**
     * Six slots, one per face, each starting as the shared empty stack; because the size is fixed,
     * indices 0 to 5 are always valid.
     */
    public final class_2371<class_1799> inventory = class_2371.method_10213(6, class_1799.field_8037);
    /**
     * Points 0.025 inside each face, in the same slot order as the inventory and the outline
     * shapes: south, north, east, west, top, bottom.
     */
    public List<class_243> positions = new ArrayList<>(
            List.of(
                    new class_243(0.5, 0.5, 0.975f),
                    new class_243(0.5, 0.5, 0.025f),
                    new class_243(0.975f, 0.5, 0.5),
                    new class_243(0.025f, 0.5, 0.5),
                    new class_243(0.5, 0.975f, 0.5),
                    new class_243(0.5, 0.025f, 0.5)
            ));
    /**
     * True only when every slot equals the shared empty stack.
     */
    Boolean isInventoryClear() {
        for (class_1799 itemStack : inventory) {
            if (!class_1799.field_8037.equals(itemStack)) {
                return false;
            }
        }
        return true;
    }
    /**
     * Spawns slot i's stack at the block position, empties the slot, then persists the change and
     * notifies the world. Nothing happens if the slot is empty or no world is attached yet, and an
     * index outside 0 to 5 makes get throw.
     */
    public void dropItem(int i){
        class_1799 itemStack = inventory.get(i);
        if (!itemStack.method_7960() && this.field_11863 != null) {
            class_1264.method_5449(this.field_11863, this.field_11867.method_10263(), this.field_11867.method_10264(), this.field_11867.method_10260(), itemStack);
            inventory.set(i, class_1799.field_8037);
            method_5431();
            this.field_11863.method_8455(this.field_11867, ItemPlacer.LAYING_ITEM);
        }
    }
    public layingItemBlockEntity(class_2338 pos, class_2680 state) {
        // Binds this entity to the type registered in ItemPlacer.
        super(ItemPlacer.LAYING_ITEM_BLOCK_ENTITY, pos, state);
    }

    /**
     * Even slots add degrees and odd slots subtract them. For example, with degrees 15, slot 0
     * goes from a to a+15 and slot 1 from b to b-15. A dir outside 0 to 5 changes no angle but
     * still marks the entity dirty.
     */
    public void rotate(float degrees, int dir) {
        switch (dir) {
            case 0:
                rotation.list.set(0, rotation.list.get(0)  +  degrees);
                break;
            case 1:
                rotation.list.set(1, rotation.list.get(1)  -  degrees);
                break;
            case 2:
                rotation.list.set(2, rotation.list.get(2)  +  degrees);
                break;
            case 3:
                rotation.list.set(3, rotation.list.get(3)  -  degrees);
                break;
            case 4:
                rotation.list.set(4, rotation.list.get(4)  +  degrees);
                break;
            case 5:
                rotation.list.set(5, rotation.list.get(5)  -  degrees);
                break;
        }
        this.method_5431();
    }
    public @Nullable class_2596<class_2602> method_38235() {
        // The client update packet carries the NBT from method_16887.
        return class_2622.method_38585(this);
    }

    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        // Initial chunk data is the full saved NBT, so newly loaded clients see both items and
        // rotations.
        return method_38244(registryLookup);
    }

    @Override
    public void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        // Clearing first makes slots missing from the NBT come back empty, since reading only
        // fills the slots it finds.
        inventory.clear();
        class_1262.method_5429(nbt, inventory, registryLookup);
        // Rotation is optional in the data; when it is absent or fails to parse, the current
        // rotation is kept and any parse error is logged.
        if (nbt.method_10545("rotation")) {
            RotationCodec.CODEC.parse(class_2509.field_11560, nbt.method_10562("rotation"))
                    .resultOrPartial(LOGGER::error).ifPresent(quat -> rotation = quat);
        }
        // During initial load no world is attached yet, so this call then does nothing.
        this.method_5431();
    }

    @Override
    public void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        // Writes the slots, then the rotation under the key that method_11014 reads; an encoding
        // error is logged and the key is left out.
        class_1262.method_5426(nbt, inventory, registryLookup);
        RotationCodec.CODEC.encodeStart(class_2509.field_11560, rotation).resultOrPartial(LOGGER::error).ifPresent(rotation -> nbt.method_10566("rotation", rotation));
    }

    public void method_5431() {
        // Replaces the parent's dirty marking; with no world attached, nothing is recorded.
        if (this.field_11863 != null) {
            markDirtyInWorld(this.field_11863, this.field_11867, this.method_11010());
        }
    }
    protected void markDirtyInWorld(class_1937 world, class_2338 pos, class_2680 state) {
        world.method_8524(pos);
        // Only the server pushes the change to clients; the cast to a server world would fail on
        // the client side.
        if (!world.method_8608()) {
            ((class_3218) world).method_14178().method_14128(pos);
        }
    }

    /**
     * Empties all six slots without dropping or notifying anything, so a caller that wants drops
     * must spawn them first.
     */
    public void clear() {
        inventory.clear();
    }
}
