// Stand-in for Minecraft's World; nothing ticks, sounds or listens.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1936 {
	private final Map<class_2338, class_2680> states = new HashMap<>();
	final Map<class_2338, class_2586> blockEntities = new HashMap<>();
	public final List<class_1799> drops = new ArrayList<>();

	public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }
	public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
	// The chunk holding pos: this world is one chunk.
	public class_1922 method_22350(class_2338 pos) { return this; }

	/**
	 * Unlike Minecraft, this returns true even when the state is unchanged, and it creates a block
	 * entity only when none is stored, without removing or replacing one.
	 */
	public boolean method_8501(class_2338 pos, class_2680 state) {
		class_2680 old = method_8320(pos);
		states.put(pos, state);
		old.method_26204().method_9536(old, this, pos, state, false);
		if (state.method_26204() instanceof class_2343 provider && !blockEntities.containsKey(pos)) {
			class_2586 blockEntity = provider.method_10123(pos, state);
			blockEntity.field_11863 = this;
			blockEntities.put(pos, blockEntity);
		}
		return true;
	}

	public boolean method_8608() { return false; }
	public boolean method_8505(class_1657 player, class_2338 pos) { return true; }
	public void method_8486(double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch, boolean useDistance) {}
	public void method_8455(class_2338 pos, class_2248 block) {}
	public void method_8524(class_2338 pos) {}
	public void method_33596(class_1657 entity, class_5712 event, class_2338 pos) {}
	public void method_39281(class_2338 pos, class_3611 fluid, int delay) {}
}
