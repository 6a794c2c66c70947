// Stand-in for Minecraft's Block.
package net.minecraft;

import net.fabricmc.fabric.api.block.v1.FabricBlock;

public class class_2248 extends class_4970 implements FabricBlock {
	protected final class_2689<class_2248, class_2680> field_10647;
	private class_2680 defaultState;

	/**
	 * The settings argument is ignored here; Minecraft's AbstractBlock stores it.
	 */
	public class_2248(class_4970.class_2251 settings) {
		class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
		method_9515(builder);
		field_10647 = new class_2689<>(new class_2680(this, builder.properties));
		method_9590(field_10647.method_11664());
	}

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}
	protected final void method_9590(class_2680 state) { defaultState = state; }
	public final class_2680 method_9564() { return defaultState; }
}
