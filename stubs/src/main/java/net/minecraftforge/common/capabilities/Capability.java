// Stand-in for Forge's Capability: a key under which an entity offers data.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
