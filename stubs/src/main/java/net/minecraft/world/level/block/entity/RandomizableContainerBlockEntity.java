// Stand-in for Minecraft's RandomizableContainerBlockEntity: a loot container and the loot table it fills from.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

public abstract class RandomizableContainerBlockEntity extends BlockEntity {
	public ResourceLocation f_59605_;

	protected RandomizableContainerBlockEntity(BlockPos pos) {
		super(pos);
	}

	/**
	 * The seed is dropped here; Minecraft keeps it.
	 */
	public void m_59626_(ResourceLocation lootTable, long lootTableSeed) {
		this.f_59605_ = lootTable;
		System.out.println("Container at " + f_58858_ + " loot table: " + lootTable);
	}
}
