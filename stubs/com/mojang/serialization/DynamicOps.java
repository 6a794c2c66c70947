// Stand-in for DataFixerUpper's DynamicOps; getters throw IllegalArgumentException.
package com.mojang.serialization;

import java.util.List;

/**
 * Untyped, unlike DataFixerUpper's generic DynamicOps<T>.
 */
public interface DynamicOps {
	Object createFloat(float value);
	float getFloat(Object input);
	Object createList(List<Object> list);
	List<?> getList(Object input);
	Object createMap(String key, Object value);
	Object get(Object map, String key);
}
