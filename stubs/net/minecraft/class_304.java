// Stand-in for Minecraft's KeyBinding; the host presses keys by code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
	private static final Map<Integer, class_304> BY_CODE = new HashMap<>();
	private int timesPressed;

	public class_304(String translationKey, int code, String category) { BY_CODE.put(code, this); }

	/**
	 * Takes a raw code where Minecraft takes an InputUtil.Key.
	 */
	public static void method_1420(int code) {
		class_304 binding = BY_CODE.get(code);
		if (binding != null) binding.timesPressed++;
	}

	public boolean method_1436() {
		if (timesPressed == 0) return false;
		timesPressed--;
		return true;
	}
}
