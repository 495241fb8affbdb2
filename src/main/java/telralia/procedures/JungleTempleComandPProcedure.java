/*
 * Stores the jungle temple chest table path in the player's variables and syncs them to the
 * client. It then confirms in chat and gives a LOOT_TABLES item when the m_36063_ inventory check
 * is false.
 */
package telralia.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

import telralia.init.TelraliaModItems;
import telralia.network.TelraliaModVariables;

public class JungleTempleComandPProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The path is stored without a namespace; applied to a chest it resolves under minecraft,
		// as the jobs test shows with "minecraft:chests/desert_pyramid".
		String Loot_Table = "chests/jungle_temple";
		entity.getCapability(TelraliaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.LootTableComand = Loot_Table;
			capability.syncPlayerVariables(entity);
		});
		if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
			_player.m_5661_(Component.m_237113_("Loot Table added."), false);
		if (!((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((TelraliaModItems.LOOT_TABLES.get()))) : false))) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = (new ItemStack((TelraliaModItems.LOOT_TABLES.get()))).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
	}
}
