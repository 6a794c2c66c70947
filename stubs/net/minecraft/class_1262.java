// Stand-in for Minecraft's Inventories.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class class_1262 {
	public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registryLookup) {
		List<Object> items = new ArrayList<>();
		for (int i = 0; i < stacks.size(); i++) {
			class_1799 stack = stacks.get(i);
			// Slot is stored as an Integer here; Minecraft writes a byte.
			if (!stack.method_7960()) items.add(new class_2487(Map.of("Slot", i, "id", stack.item, "count", stack.count)));
		}
		nbt.method_10566("Items", items);
		return nbt;
	}

	public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registryLookup) {
		if (nbt.map.get("Items") instanceof List<?> items) {
			for (Object o : items) {
				Map<String, Object> item = ((class_2487) o).map;
				int slot = (Integer) item.get("Slot");
				if (slot >= 0 && slot < stacks.size()) stacks.set(slot, new class_1799((String) item.get("id"), (Integer) item.get("count")));
			}
		}
	}
}
