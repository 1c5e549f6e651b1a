// Stand-in for Minecraft's SoundEvent, not the game.
package net.minecraft;

public class class_3414 {}
