/*
 * Binds the player management menu type to its screen constructor during client setup, so opening
 * that menu shows PlayerManagementGUIScreen.
 */
package telralia.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import telralia.client.gui.PlayerManagementGUIScreen;

/**
 * Listens on the mod bus and only on the physical client, because screen classes are client-only.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TelraliaModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork runs the binding on the main thread after the parallel setup phase rather
		// than on a setup worker thread.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(TelraliaModMenus.PLAYER_MANAGEMENT_GUI.get(), PlayerManagementGUIScreen::new);
		});
	}
}
