// Stand-in for Minecraft's Level: a server-side world holding block entities by position.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

public abstract class Level implements LevelAccessor {
	public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

	/**
	 * Fixed here; Minecraft's reports the level's own side.
	 */
	@Override
	public boolean m_5776_() {
		return false;
	}

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}
}
