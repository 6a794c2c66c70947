// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
	final Map<String, Object> map;

	public class_2487() { this(Map.of()); }
	class_2487(Map<String, Object> values) { map = new HashMap<>(values); }

	public boolean method_10545(String key) { return map.containsKey(key); }
	public class_2487 method_10562(String key) { return map.get(key) instanceof class_2487 compound ? compound : new class_2487(); }
	public Object method_10566(String key, Object element) { return map.put(key, element); }
}
