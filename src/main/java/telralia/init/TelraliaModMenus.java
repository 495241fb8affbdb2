/*
 * Registers the single menu type, created through IForgeMenuType so the menu constructor also
 * receives the extra data buffer sent when the menu is opened.
 */
package telralia.init;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import telralia.TelraliaMod;
import telralia.world.inventory.PlayerManagementGUIMenu;

public class TelraliaModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, TelraliaMod.MODID);
	/**
	 * TelraliaModScreens looks this entry up with get() to bind its screen, so the key and this
	 * field must stay registered before client setup runs.
	 */
	public static final RegistryObject<MenuType<PlayerManagementGUIMenu>> PLAYER_MANAGEMENT_GUI = REGISTRY.register("player_management_gui", () -> IForgeMenuType.create(PlayerManagementGUIMenu::new));
}
