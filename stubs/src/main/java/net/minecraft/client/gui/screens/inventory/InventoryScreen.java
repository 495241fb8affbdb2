// Stand-in for Minecraft's InventoryScreen: drawing an entity's model prints which entity it is.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.LivingEntity;

public class InventoryScreen {
	public static void renderEntityInInventoryFollowsAngle(GuiGraphics guiGraphics, int x, int y, int scale, float angleXComponent, float angleYComponent, LivingEntity entity) {
		guiGraphics.m_280056_(null, "model of " + entity.m_5446_().getString(), x, y, 0, false);
	}
}
