// Stand-in for Minecraft's PlayerInfo: a player as the client's tab list knows it.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.GameType;

public interface PlayerInfo {
	GameType m_105325_();
}
