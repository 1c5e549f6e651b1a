// Stand-in for Minecraft's PacketCodec, not the game.
package net.minecraft;

public interface class_9139<B, V> {}
