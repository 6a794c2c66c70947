// Stand-in for Minecraft's VoxelShape: the points it holds.
package net.minecraft;

public interface class_265 {
	boolean contains(double x, double y, double z);
}
