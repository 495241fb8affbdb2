// Stand-in for Minecraft's ClientPacketListener: the client's view of online players (never connected here).
package net.minecraft.client.multiplayer;

import java.util.Collection;
import java.util.UUID;

public interface ClientPacketListener {
	Collection<PlayerInfo> m_105142_();

	PlayerInfo m_104949_(UUID id);
}
