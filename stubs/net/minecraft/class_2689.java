// Stand-in for Minecraft's StateManager; boolean properties start true.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public record class_2689<O, S>(S method_11664) {
	public static class class_2690<O, S> {
		final Map<class_2746, Boolean> properties = new LinkedHashMap<>();

		public class_2690<O, S> method_11667(class_2746... added) {
			// Duplicates are overwritten silently; Minecraft's builder throws.
			for (class_2746 property : added) properties.put(property, true);
			return this;
		}
	}
}
