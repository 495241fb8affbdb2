// Stand-in for Minecraft's InteractionResult: whether a use of an item on a block was taken.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, PASS
}
