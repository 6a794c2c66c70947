// Stand-in for Minecraft's PacketByteBuf.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public class class_2540 {
	private final ByteBuf buf;

	public class_2540(ByteBuf buf) { this.buf = buf; }

	public class_2540 method_10807(class_2338 pos) {
		// Writes three ints; the real PacketByteBuf packs a BlockPos into one long.
		buf.writeInt(pos.method_10263()).writeInt(pos.method_10264()).writeInt(pos.method_10260());
		return this;
	}

	public class_2338 method_10811() { return new class_2338(buf.readInt(), buf.readInt(), buf.readInt()); }

	public class_2540 method_52941(float value) {
		buf.writeFloat(value);
		return this;
	}

	public float readFloat() { return buf.readFloat(); }

	public class_2540 method_17813(class_3965 hit) {
		buf.writeByte(hit.method_17780().ordinal());
		return method_10807(hit.method_17777());
	}

	public class_3965 method_17814() { return new class_3965(class_2350.values()[buf.readByte()], method_10811()); }
}
