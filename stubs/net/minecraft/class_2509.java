// Stand-in for Minecraft's NbtOps: floats, java lists and compounds.
package net.minecraft;

import com.mojang.serialization.DynamicOps;
import java.util.List;

public class class_2509 implements DynamicOps {
    public static final class_2509 field_11560 = new class_2509();

    public Object createFloat(float value) { return value; }
    public Object createList(List<Object> list) { return list; }

    public float getFloat(Object input) {
        if (input instanceof Number number) return number.floatValue();
        throw new IllegalArgumentException("Not a number: " + input);
    }

    public List<?> getList(Object input) {
        if (input instanceof List<?> list) return list;
        throw new IllegalArgumentException("Not a list: " + input);
    }

    public Object createMap(String key, Object value) {
        class_2487 compound = new class_2487();
        compound.method_10566(key, value);
        return compound;
    }

    public Object get(Object input, String key) {
        if (input instanceof class_2487 compound && compound.method_10545(key)) return compound.map.get(key);
        throw new IllegalArgumentException("No key " + key + " in " + input);
    }
}
