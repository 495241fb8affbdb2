// Stand-in for Minecraft's MenuScreens: screen constructors by menu type, and the screen open on each menu.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
	private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();
	public static final Map<AbstractContainerMenu, AbstractContainerScreen<?>> OPEN = new HashMap<>();

	public static <M extends AbstractContainerMenu, U extends AbstractContainerScreen<M>> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> constructor) {
		SCREENS.put(type, constructor);
	}

	// One side only: the screen is opened on the server's menu, in the player's own client.
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void m_96201_(AbstractContainerMenu menu, Player player, Component title) {
		// An unregistered type throws NullPointerException; Minecraft logs a warning and opens
		// nothing.
		AbstractContainerScreen<?> screen = ((ScreenConstructor) SCREENS.get(menu.m_6772_())).m_96214_(menu, player.m_150109_(), title);
		screen.m_6575_(new Minecraft(player), 427, 240);
		OPEN.put(menu, screen);
	}

	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends AbstractContainerScreen<T>> {
		U m_96214_(T menu, Inventory inventory, Component title);
	}
}
