// Stand-in for Minecraft's ServerLevel: the server's world and its players.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	private final List<ServerPlayer> players = new ArrayList<>();

	@Override
	public List<ServerPlayer> m_6907_() {
		return players;
	}
}
