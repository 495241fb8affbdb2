// Stand-in for Minecraft's InteractionResultHolder: the result of using an item, which the host does not read.
package net.minecraft.world;

public class InteractionResultHolder<T> {
}
