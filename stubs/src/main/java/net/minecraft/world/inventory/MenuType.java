// Stand-in for Minecraft's MenuType: the registered kind of a menu; its screen is found by it.
package net.minecraft.world.inventory;

public class MenuType<T extends AbstractContainerMenu> {
}
