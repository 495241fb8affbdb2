package telralia.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;

import telralia.network.TelraliaModVariables;

public class LootTablesAlPresionarClickDerechoEnElBloqueProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A bare path gains the minecraft namespace: chests/desert_pyramid becomes
		// minecraft:chests/desert_pyramid. Text that gives null, such as "Not A Table!", changes
		// nothing.
		ResourceLocation Loot_Table = ResourceLocation.m_135820_((entity.getCapability(TelraliaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TelraliaModVariables.PlayerVariables())).LootTableComand);
		// Blocks that are not randomizable containers are ignored, and so is an empty position
		// like 9 9 9 in the test.
		if (Loot_Table != null && world.m_7702_(BlockPos.m_274561_(x, y, z)) instanceof RandomizableContainerBlockEntity _be)
			_be.m_59626_(Loot_Table, 0);
	}
}
