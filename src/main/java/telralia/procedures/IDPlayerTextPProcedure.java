/*
 * Builds the label text for the selected player ID, returning an empty string for a null entity.
 */
package telralia.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

import telralia.network.TelraliaModVariables;

public class IDPlayerTextPProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The "##" pattern prints no fraction digits and rounds half-even, so 3.0 gives "ID: 3"
		// and 2.5 gives "ID: 2".
		return ("ID: " + new DecimalFormat("##").format((entity.getCapability(TelraliaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TelraliaModVariables.PlayerVariables())).SelectedIDPlayer));
	}
}
