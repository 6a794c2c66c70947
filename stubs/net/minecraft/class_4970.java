// Stand-in for Minecraft's AbstractBlock.
package net.minecraft;

public abstract class class_4970 {
	protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
		return state;
	}

	protected class_3610 method_9545(class_2680 state) { return class_3612.field_15906.method_15729(false); }
	protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) { return class_1269.field_5814; }
	protected class_2464 method_9604(class_2680 state) { return class_2464.field_11455; }
	protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return class_259.method_1081(0, 0, 0, 1, 1, 1); }

	protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
		if (this instanceof class_2343 && !state.method_27852(newState.method_26204())) world.blockEntities.remove(pos);
	}

	public static class class_2251 {
		public static class_2251 method_9637() { return new class_2251(); }
		/**
		 * Returns the settings unchanged; Minecraft's nonOpaque marks the block non-opaque.
		 */
		public class_2251 method_22488() { return this; }
	}
}
