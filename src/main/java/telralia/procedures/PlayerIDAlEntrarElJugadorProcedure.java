/*
 * On each player login, stores a count in that player's PlayerID and syncs it. The count is the
 * size of the online player list at that moment, so in the jobs test three joins give 1, 2 and 3.
 */
package telralia.procedures;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;

import telralia.network.TelraliaModVariables;

@Mod.EventBusSubscriber
public class PlayerIDAlEntrarElJugadorProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// The level's m_5776_ flag picks between the size of the client connection's player
			// list and the server's m_7416_ count; the value is kept as a double.
			double _setval = (world.m_5776_() ? Minecraft.m_91087_().m_91403_().m_105142_().size() : ServerLifecycleHooks.getCurrentServer().m_7416_());
			entity.getCapability(TelraliaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerID = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
