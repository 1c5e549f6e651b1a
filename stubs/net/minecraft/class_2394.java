// Stand-in for Minecraft's ParticleEffect, not the game.
package net.minecraft;

public class class_2394 {}
