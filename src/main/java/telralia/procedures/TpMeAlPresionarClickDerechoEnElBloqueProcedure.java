/*
 * Either saves the entity's current coordinates or moves it back to them, depending on m_6144_.
 * When m_6144_ is true, x, y and z go into the TPMeX, TPMeY and TPMeZ capability fields, and a
 * chat message reports them. Otherwise the entity is moved to the stored values. The saved
 * position is kept only in that capability, so a false call reads what an earlier true call wrote.
 */
package telralia.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import telralia.network.TelraliaModVariables;

public class TpMeAlPresionarClickDerechoEnElBloqueProcedure {
    public static void execute(Entity entity) {
        if (entity == null) return;
        if (entity.m_6144_()) {
            {
                // Each coordinate is written and synced in its own ifPresent block, and when no
                // capability is present nothing is stored.
                final double _setval = entity.m_20185_();
                entity.getCapability(TelraliaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.TPMeX = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                final double _setval = entity.m_20186_();
                entity.getCapability(TelraliaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.TPMeY = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                final double _setval = entity.m_20189_();
                entity.getCapability(TelraliaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.TPMeZ = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            // Built after the three writes, so it shows the just-saved values, while a missing
            // capability shows the fields of a fresh default PlayerVariables.
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("The coordinates are saved in:\nX: "
                        + (entity.getCapability(TelraliaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TelraliaModVariables.PlayerVariables())).TPMeX
                        + " Y: " + (entity.getCapability(TelraliaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TelraliaModVariables.PlayerVariables())).TPMeY
                        + " Z: " + (entity.getCapability(TelraliaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TelraliaModVariables.PlayerVariables())).TPMeZ), (false));
        } else {
            {
                Entity _ent = entity;
                // The capability is read again for each axis, and without a capability the target
                // is the default PlayerVariables fields.
                _ent.m_6021_((entity.getCapability(TelraliaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TelraliaModVariables.PlayerVariables())).TPMeX,
                        (entity.getCapability(TelraliaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TelraliaModVariables.PlayerVariables())).TPMeY,
                        (entity.getCapability(TelraliaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TelraliaModVariables.PlayerVariables())).TPMeZ);
                // Server players also get f_8906_.m_9774_ with the same target and their current
                // m_146908_ and m_146909_, which keeps those two values as they were.
                if (_ent instanceof ServerPlayer _serverPlayer)
                    _serverPlayer.f_8906_.m_9774_((entity.getCapability(TelraliaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TelraliaModVariables.PlayerVariables())).TPMeX,
                            (entity.getCapability(TelraliaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TelraliaModVariables.PlayerVariables())).TPMeY,
                            (entity.getCapability(TelraliaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TelraliaModVariables.PlayerVariables())).TPMeZ,
                            _ent.m_146908_(), _ent.m_146909_());
            }
        }
    }
}
