/*
 * Finds the player entity whose display name equals the viewer's SelectedPlayer, returning null
 * for a null viewer or when no player matches.
 */
package telralia.procedures;

import java.util.ArrayList;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import telralia.network.TelraliaModVariables;

public class RenderPlayerPProcedure {
	public static Entity execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return null;
		Entity Player = null;
		// The loop never breaks out early, so if two players share the name, the last one in list
		// order is returned.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			if ((entity.getCapability(TelraliaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TelraliaModVariables.PlayerVariables())).SelectedPlayer
							.equals(entityiterator.m_5446_().getString())) {
				Player = entityiterator;
			}
		}
		return Player;
	}
}
