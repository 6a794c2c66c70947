// Stand-in for Fabric API's PacketSender, a parameter of the older handlers.
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
