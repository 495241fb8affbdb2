/*
 * Declares the mod's three items in a Forge deferred item register keyed by the mod id, so each
 * item object is only built when its supplier runs during registration, not when this class loads.
 */
package telralia.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import telralia.TelraliaMod;
import telralia.item.LootTablesItem;
import telralia.item.ManagementPlayersItem;
import telralia.item.TpMeItem;

public class TelraliaModItems {
	/**
	 * Entries exist only after REGISTRY is attached to a mod event bus; calling get() on the
	 * fields below before registration has run fails.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, TelraliaMod.MODID);
	/**
	 * The string is the registry path under the mod id; other classes reach the built item only
	 * through this field's get().
	 */
	public static final RegistryObject<Item> LOOT_TABLES = REGISTRY.register("loot_tables", () -> new LootTablesItem());
	public static final RegistryObject<Item> TP_ME = REGISTRY.register("tp_me", () -> new TpMeItem());
	public static final RegistryObject<Item> MANAGEMENT_PLAYERS = REGISTRY.register("management_players", () -> new ManagementPlayersItem());
}
