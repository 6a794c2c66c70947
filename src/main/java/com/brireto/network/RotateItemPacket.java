/*
 * Handles a server-side rotate request by reading a block position and, if a layingItemBlockEntity
 * is there, passing it a float and a direction from ItemPlacer.getDirection.
 */
package com.brireto.network;

import com.brireto.ItemPlacer;
import com.brireto.blocks.layingItemBlockEntity;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2586;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public class RotateItemPacket {
	public static void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf,
			PacketSender responseSender) {
		
		// Get block position
		class_2338 pos = buf.method_10811();

		// Get level and blockEntity
		class_1937 world = player.method_5770();
		class_2586 blockEntity = world
				.method_22350(pos)
				.method_8321(pos);
		
		// Execute rotate function
		if (blockEntity instanceof layingItemBlockEntity entity) {
			// Java evaluates arguments left to right, so the float is read before the hit result,
			// matching the buffer order.
			entity.rotate(buf.readFloat(),
					ItemPlacer.getDirection(buf.method_17814()));
		}
	}
}
