// Stand-in for Minecraft's BlockEntity: a block's data at its position.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;

public abstract class BlockEntity {
	protected final BlockPos f_58858_;

	protected BlockEntity(BlockPos pos) {
		this.f_58858_ = pos;
	}
}
