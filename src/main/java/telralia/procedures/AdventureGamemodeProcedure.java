package telralia.procedures;

import java.util.ArrayList;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

import telralia.network.TelraliaModVariables;

/**
 * Sets every online player whose display name equals the caller's SelectedPlayer to adventure; with
 * duplicate names, each match is changed.
 */
public class AdventureGamemodeProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null) return;
        // The player list is copied before iterating so changes made during the loop cannot
        // disturb the iteration.
        for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
            // A matching entity that is not a ServerPlayer is skipped. The test expects exactly
            // one game-mode line per click.
            if (((entity.getCapability(TelraliaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TelraliaModVariables.PlayerVariables())).SelectedPlayer
                    .equals(entityiterator.m_5446_().getString()))
                    && entityiterator instanceof ServerPlayer _player)
                _player.m_143403_(GameType.ADVENTURE);
        }
    }
}
