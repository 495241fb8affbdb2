// Stand-in for Minecraft's MinecraftServer: one level, whose players are the players online.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
	public final ServerLevel level = new ServerLevel();

	public int m_7416_() {
		return level.m_6907_().size();
	}
}
