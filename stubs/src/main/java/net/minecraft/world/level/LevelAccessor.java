// Stand-in for Minecraft's LevelAccessor: side, players and block entities of a level.
package net.minecraft.world.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface LevelAccessor {
	boolean m_5776_();

	List<? extends Player> m_6907_();

	BlockEntity m_7702_(BlockPos pos);
}
