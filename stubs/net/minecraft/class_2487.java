// Stand-in for Minecraft's NbtCompound: named values, compounds and lists among them.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    final Map<String, Object> map = new HashMap<>();

    public boolean method_10545(String key) { return map.containsKey(key); }
    public class_2487 method_10562(String key) { return map.get(key) instanceof class_2487 compound ? compound : new class_2487(); }
    public Object method_10566(String key, Object element) { return map.put(key, element); }
    @Override public String toString() { return map.toString(); }
}
