// Stand-in for Minecraft's Minecraft: the client of one player, who views the screen; it has no connection.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
	private static Minecraft instance;
	public final Player f_91074_;

	public Minecraft(Player player) {
		instance = this;
		this.f_91074_ = player;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	// One side only: the world is the server's, so there is no client connection.
	public ClientPacketListener m_91403_() {
		return null;
	}
}
