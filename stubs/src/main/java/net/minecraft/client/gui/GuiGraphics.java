// Stand-in for Minecraft's GuiGraphics: no rendering; a string drawn is printed with whose screen it is on.
package net.minecraft.client.gui;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	private final String viewer;

	public GuiGraphics(String viewer) {
		this.viewer = viewer;
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
	}

	public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) {
		System.out.println(viewer + " screen: " + text);
		// Returns x; Minecraft returns the text's end.
		return x;
	}
}
