// Stand-in for Minecraft's Rarity: an item's name colour.
package net.minecraft.world.item;

/**
 * Only COMMON here; Minecraft also has UNCOMMON, RARE and EPIC.
 */
public enum Rarity {
	COMMON
}
