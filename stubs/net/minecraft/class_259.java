// Stand-in for Minecraft's VoxelShapes.
package net.minecraft;

public class class_259 {
	public static class_265 method_1081(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		// Min above max is accepted; VoxelShapes throws.
		return (x, y, z) -> x >= minX && x <= maxX && y >= minY && y <= maxY && z >= minZ && z <= maxZ;
	}

	public static class_265 method_1072(class_265 first, class_265 second, class_247 function) {
		return (x, y, z) -> function.apply(first.contains(x, y, z), second.contains(x, y, z));
	}
}
