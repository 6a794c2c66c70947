// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

public class class_310 {
	public class_239 field_1765;
}
