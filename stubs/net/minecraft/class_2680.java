// Stand-in for Minecraft's BlockState.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_2680(class_2248 method_26204, Map<class_2746, Boolean> values) {
	public boolean method_27852(class_2248 block) { return method_26204 == block; }

	public Boolean method_11654(class_2746 property) {
		if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + method_26204);
		return values.get(property);
	}

	public class_2680 method_11657(class_2746 property, Boolean value) {
		method_11654(property);
		Map<class_2746, Boolean> changed = new HashMap<>(values);
		changed.put(property, value);
		// Returns a fresh record, whereas Minecraft returns one shared instance per combination.
		return new class_2680(method_26204, changed);
	}

	public class_3610 method_26227() { return method_26204.method_9545(this); }
	public void method_26200() {}
}
