/*
 * Returns the SelectedGamemodePlayer text for the screen, or the empty string for a null entity or
 * an entity without the capability.
 */
package telralia.procedures;

import net.minecraft.world.entity.Entity;

import telralia.network.TelraliaModVariables;

public class PlayerGamemodeTextPProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (entity.getCapability(TelraliaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TelraliaModVariables.PlayerVariables())).SelectedGamemodePlayer;
	}
}
