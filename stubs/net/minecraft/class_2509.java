// Stand-in for Minecraft's NbtOps.
package net.minecraft;

import com.mojang.serialization.DynamicOps;
import java.util.List;
import java.util.Map;

public class class_2509 implements DynamicOps {
	public static final class_2509 field_11560 = new class_2509();

	public Object createFloat(float value) { return value; }
	public Object createList(List<Object> list) { return list; }

	public float getFloat(Object input) {
		if (input instanceof Number number) return number.floatValue();
		// Throws on a non-number, whereas the real NbtOps returns an error DataResult.
		throw new IllegalArgumentException("Not a number: " + input);
	}

	public List<?> getList(Object input) {
		if (input instanceof List<?> list) return list;
		throw new IllegalArgumentException("Not a list: " + input);
	}

	public Object createMap(String key, Object value) { return new class_2487(Map.of(key, value)); }

	public Object get(Object input, String key) {
		if (input instanceof class_2487 compound && compound.method_10545(key)) return compound.map.get(key);
		throw new IllegalArgumentException("No key " + key);
	}
}
