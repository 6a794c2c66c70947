/*
 * Handles a server-side request to lay the player's held stack at a block position read from the
 * buffer, storing it in the layingItemBlockEntity slot chosen from the hit result's side. If the
 * position holds either of two matching blocks, it is first replaced by ItemPlacer.LAYING_ITEM. If
 * it already holds LAYING_ITEM, the stack is stored only when the chosen slot is empty.
 */
package com.brireto.network;

import com.brireto.ItemPlacer;
import com.brireto.blocks.layingItemBlockEntity;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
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
import net.minecraft.class_3244;
import net.minecraft.class_3965;
import net.minecraft.class_5712;
import net.minecraft.server.MinecraftServer;

public class ItemPlacePacket {
	public static void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf,
			PacketSender responseSender) {
		// The stack is taken before method_6122 runs below, so the inventory receives the stack
		// the player held.
		class_1799 stack = player.method_6047();
		class_3218 world = player.method_51469();
		class_2338 pos = buf.method_10811();
		// Read order (position, then hit result) must match the order the buffer was written in.
		class_3965 hitResult = buf.method_17814();
		// If there is not placed item block
		if ((world.method_8320(pos).method_26204() == class_2246.field_10124 || world.method_8320(pos).method_26204() == class_2246.field_10382)) {
			// Place block
			player.method_6122(class_1268.field_5808, class_1799.field_8037);
			class_2350 dir = hitResult.method_17780().method_10153();
			// Set blockstate
			class_2680 state = ItemPlacer.LAYING_ITEM.method_9564();
			// This check must run before method_8501 replaces the block, because afterwards the
			// position holds LAYING_ITEM.
			if (world.method_8320(pos).method_26204() == class_2246.field_10382) {
				state = state.method_11657(class_2741.field_12508, true);
			}
			world.method_8501(pos, state);
			state.method_26200();
			layingItemBlockEntity blockEntity = (layingItemBlockEntity) world
					.method_22350(pos)
					.method_8321(pos);
			if (blockEntity != null) {
				// ItemPlacer.dirToInt turns the side into the inventory slot index.
				int i = ItemPlacer.dirToInt(dir);
				blockEntity.inventory.set(i, stack);
				world.method_33596(player, class_5712.field_28733, pos);
				blockEntity.method_5431();
			}
		}
		// If there is placed item block
		else if (world.method_8320(pos).method_26204() == ItemPlacer.LAYING_ITEM) {
			class_2350 dir = hitResult.method_17780().method_10153();
			layingItemBlockEntity blockEntity = (layingItemBlockEntity) world
					.method_22350(pos)
					.method_8321(pos);
			if (blockEntity != null) {
				int i = ItemPlacer.dirToInt(dir);
				// An occupied slot is left alone, and the player's hand is not touched.
				if (blockEntity.inventory.get(i).method_7960()) {
					player.method_6122(class_1268.field_5808, class_1799.field_8037);
					blockEntity.inventory.set(i, stack);
					world.method_33596(player, class_5712.field_28733, pos);
					blockEntity.method_5431();
				}
			}
		}
	}
}
