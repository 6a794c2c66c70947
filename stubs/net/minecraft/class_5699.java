// Stand-in for Minecraft's Codecs.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.List;
import org.joml.Quaternionf;

public class class_5699 {
	/**
	 * Short lists throw; Minecraft returns an error result.
	 */
	public static final Codec<Quaternionf> field_42265 = Codec.FLOAT.listOf().xmap(
			list -> new Quaternionf(list.get(0), list.get(1), list.get(2), list.get(3)), q -> List.of(q.x, q.y, q.z, q.w));
}
