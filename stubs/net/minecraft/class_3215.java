// Stand-in for Minecraft's ServerChunkManager: no client watches, so there is nothing to send.
package net.minecraft;

public class class_3215 {
    public void method_14128(class_2338 pos) {}
}
