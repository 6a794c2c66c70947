// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799("minecraft:air", 0);
	final String item;
	final int count;

	public class_1799(String item, int count) {
		this.item = item;
		this.count = count;
	}

	/**
	 * This stub has no air-item check, unlike Minecraft.
	 */
	public boolean method_7960() { return this == field_8037 || count <= 0; }
	@Override public String toString() { return count + " " + item; }
}
