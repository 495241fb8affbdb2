/*
 * Moves the calling entity to the position of the entity whose m_5446_ string equals the caller's
 * SelectedPlayer capability value, checking each entity in a copy of world.m_6907_.
 */
package telralia.procedures;

import java.util.ArrayList;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import telralia.network.TelraliaModVariables;

public class TPJugadorGUIPProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null) return;
        for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
            // When several names match, the caller is moved once per match and ends at the last
            // one in list order.
            if ((entityiterator.m_5446_().getString())
                    .equals((entity.getCapability(TelraliaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TelraliaModVariables.PlayerVariables())).SelectedPlayer)) {
                {
                    Entity _ent = entity;
                    _ent.m_6021_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
                    // A ServerPlayer also gets f_8906_.m_9774_ with its own m_146908_ and
                    // m_146909_ values, so those two stay unchanged.
                    if (_ent instanceof ServerPlayer _serverPlayer)
                        _serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
                }
            }
        }
    }
}
