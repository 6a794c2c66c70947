// Stand-in for Minecraft's BlockHitResult.
package net.minecraft;

public class class_3965 extends class_239 {
	/**
	 * Lacks the real hit position and inside-block flag.
	 */
	private final class_2350 side;
	private final class_2338 blockPos;

	private class_3965(class_240 type, class_2350 side, class_2338 blockPos) {
		super(type);
		this.side = side;
		this.blockPos = blockPos;
	}

	public class_3965(class_2350 side, class_2338 blockPos) { this(class_240.field_1332, side, blockPos); }
	public static class_3965 method_17778(class_2350 side, class_2338 blockPos) { return new class_3965(class_240.field_1333, side, blockPos); }
	public class_2350 method_17780() { return side; }
	public class_2338 method_17777() { return blockPos; }
}
