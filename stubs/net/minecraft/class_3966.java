// Stand-in for Minecraft's EntityHitResult, not the game.
package net.minecraft;

public class class_3966 {}
