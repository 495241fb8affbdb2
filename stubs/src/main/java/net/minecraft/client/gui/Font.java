// Stand-in for Minecraft's Font: no rendering, so it holds nothing.
package net.minecraft.client.gui;

public class Font {
}
