/*
 * Run by button 1 of the player-management screen, this loops over a copy of the level's player
 * list and compares each display name with the caller's SelectedPlayer.
 */
package telralia.procedures;

import java.util.ArrayList;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import telralia.network.TelraliaModVariables;

/**
 * Teleports each online player whose display name equals the caller's SelectedPlayer to the
 * caller, keeping that player's own rotation.
 */
public class TPAquiGUIPProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null) return;
        // Copying the list keeps the loop independent of any change to the level's own list while
        // players are moved.
        for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
            if ((entityiterator.m_5446_().getString())
                    .equals((entity.getCapability(TelraliaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TelraliaModVariables.PlayerVariables())).SelectedPlayer)) {
                {
                    Entity _ent = entityiterator;
                    // The entity is moved first; a server player then also gets a connection
                    // teleport to the same coordinates with its current rotations. If the caller
                    // selected itself, it is moved onto its own position.
                    _ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
                    if (_ent instanceof ServerPlayer _serverPlayer)
                        _serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
                }
            }
        }
    }
}
