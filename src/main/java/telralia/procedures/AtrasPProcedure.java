/*
 * Steps a player's selected ID down by one, wrapping from 1 to a player count, then finds the
 * player whose PlayerID equals the new selection and copies that player's name and game mode label
 * into the caller's variables.
 */
package telralia.procedures;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.server.ServerLifecycleHooks;

import telralia.network.TelraliaModVariables;

public class AtrasPProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// When the capability is missing, orElse yields fresh default variables, so reads fall
		// back to the default fields while ifPresent writes do nothing.
		if (1 < (entity.getCapability(TelraliaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TelraliaModVariables.PlayerVariables())).SelectedIDPlayer) {
			{
				// Example: a selection of 3 becomes 2; anything above 1 simply drops by one.
				double _setval = (entity.getCapability(TelraliaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TelraliaModVariables.PlayerVariables())).SelectedIDPlayer
						- 1;
				entity.getCapability(TelraliaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SelectedIDPlayer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (1 <= (entity.getCapability(TelraliaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TelraliaModVariables.PlayerVariables())).SelectedIDPlayer) {
			{
				// The count comes from the client connection's collection size when m_5776_ is
				// true, otherwise from the current server, so with 4 players a selection of 1
				// wraps to 4.
				double _setval = (world.m_5776_() ? Minecraft.m_91087_().m_91403_().m_105142_().size() : ServerLifecycleHooks.getCurrentServer().m_7416_());
				entity.getCapability(TelraliaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SelectedIDPlayer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The player list is copied into a new ArrayList before iterating, so changes to the
		// world's list during the loop cannot disturb it.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			// Both IDs are doubles compared with ==, and the selection is re-read here, so it sees
			// the value just written; if several players share the ID, each match overwrites the
			// previous one and the last wins.
			if ((entityiterator.getCapability(TelraliaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TelraliaModVariables.PlayerVariables())).PlayerID == (entity
					.getCapability(TelraliaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TelraliaModVariables.PlayerVariables())).SelectedIDPlayer) {
				{
					// The stored name is the display name text, which CreativemodeProcedure later
					// compares against player names.
					String _setstrval = entityiterator.m_5446_().getString();
					entity.getCapability(TelraliaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SelectedPlayer = _setstrval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Each check reads a ServerPlayer's game type through f_8941_, and on the client
				// side looks the player up by profile id on the connection, returning false when
				// that lookup gives null.
				if (new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
						else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
						return false;
					}
				}.checkGamemode(entityiterator)) {
					{
						// The checks run in order Survival, Spectator, Creative; the first true
						// one picks the label.
						String _setstrval = "Survival";
						entity.getCapability(TelraliaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SelectedGamemodePlayer = _setstrval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
						else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
						return false;
					}
				}.checkGamemode(entityiterator)) {
					{
						String _setstrval = "Spectator";
						entity.getCapability(TelraliaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SelectedGamemodePlayer = _setstrval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
						return false;
					}
				}.checkGamemode(entityiterator)) {
					{
						String _setstrval = "Creative";
						entity.getCapability(TelraliaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SelectedGamemodePlayer = _setstrval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						// Adventure is the fallback for any case not matched above, including a
						// client lookup that returned null or any entity that is neither a
						// ServerPlayer nor a client-side Player.
						String _setstrval = "Adventure";
						entity.getCapability(TelraliaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SelectedGamemodePlayer = _setstrval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
