// Stand-in for Fabric API's ClientPlayNetworking; the host sets the player.
package net.fabricmc.fabric.api.client.networking.v1;

import io.netty.buffer.Unpooled;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {
	public static class_3222 player;

	@SuppressWarnings("unchecked")
	public static void send(class_8710 payload) {
		// Runs the server receiver before returning, whereas Fabric sends a packet to the server
		// instead.
		class_9139<class_2540, class_8710> codec = (class_9139<class_2540, class_8710>) PayloadTypeRegistry.playC2S().codecs.get(payload.method_56479());
		class_2540 buf = new class_2540(Unpooled.buffer());
		codec.encode(buf, payload);
		((ServerPlayNetworking.PlayPayloadHandler<class_8710>) ServerPlayNetworking.RECEIVERS.get(payload.method_56479()))
				.receive(codec.decode(buf), new ServerPlayNetworking.Context(player));
	}
}
