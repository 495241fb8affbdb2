// Stand-in for Forge's FMLCommonSetupEvent: setup common to both sides.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent {
}
