/*
 * Registers one creative tab for the mod whose title comes from a translation key, whose icon is
 * the loot tables item, and which lists the three mod items with a search bar.
 */
package telralia.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import telralia.TelraliaMod;

public class TelraliaModTabs {
    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, TelraliaMod.MODID);
    /**
     * Icon and contents are given as lambdas, so the items are only looked up through get() once
     * the tab is shown, after item registration has finished.
     */
    public static final RegistryObject<CreativeModeTab> TELRALIA = REGISTRY.register("telralia",
            () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.telralia.telralia")).m_257737_(() -> new ItemStack(TelraliaModItems.LOOT_TABLES.get())).m_257501_((parameters, tabData) -> {
                // Items appear in the tab in this call order: loot tables, tp me, then management
                // players.
                tabData.m_246326_(TelraliaModItems.LOOT_TABLES.get());
                tabData.m_246326_(TelraliaModItems.TP_ME.get());
                tabData.m_246326_(TelraliaModItems.MANAGEMENT_PLAYERS.get());
            }).withSearchBar()

                    .m_257652_());
}
