// Stand-in for Minecraft's MinecraftServer, not the game.
package net.minecraft.server;

public class MinecraftServer {
	protected void method_3735() {}
}
