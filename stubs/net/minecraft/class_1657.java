// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 {
	private final class_1937 world;
	private final double x, y, z;
	private class_1799 mainHand = class_1799.field_8037;

	public class_1657(class_1937 world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public class_1937 method_5770() { return world; }
	public class_1799 method_6047() { return mainHand; }
	public void method_6122(class_1268 hand, class_1799 stack) { mainHand = stack; }

	// Eyes 1.62 above the feet, nearer than 4.5 + additionalRange to the block
	public boolean method_56093(class_2338 pos, double additionalRange) {
		double dx = gap(pos.method_10263(), x), dy = gap(pos.method_10264(), y + 1.62), dz = gap(pos.method_10260(), z);
		// The range is fixed at 4.5 here, whereas Minecraft reads the player's block interaction
		// range attribute.
		double range = 4.5 + additionalRange;
		return dx * dx + dy * dy + dz * dz < range * range;
	}

	private static double gap(int block, double eye) { return Math.max(0, Math.max(block - eye, eye - block - 1)); }
}
