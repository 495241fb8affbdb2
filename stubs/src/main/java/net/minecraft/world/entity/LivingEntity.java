// Stand-in for Minecraft's LivingEntity: an entity with a model that a screen can draw.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	protected LivingEntity(Level level) {
		super(level);
	}
}
