// Stand-in for Minecraft's ServerWorld, its own chunk manager.
package net.minecraft;

public class class_3218 extends class_1937 {
	public class_3218 method_14178() { return this; }
	public void method_14128(class_2338 pos) {}
}
