// Stand-in for Forge's RegisterCapabilitiesEvent: a capability's type is declared here (nothing checks it in this stand-in).
package net.minecraftforge.common.capabilities;

public class RegisterCapabilitiesEvent {
	public <T> void register(Class<T> type) {
	}
}
