/*
 * Carries a button press from the player-management screen to the server as four ints and runs the
 * matching procedure there. The byte-buffer constructor and buffer() must keep the same field
 * order. handler() defers the work to the server's main thread, and registerMessage adds the class
 * to the mod channel during common setup.
 */
package telralia.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import telralia.TelraliaMod;
import telralia.procedures.AdventureGamemodeProcedure;
import telralia.procedures.AtrasPProcedure;
import telralia.procedures.CreativemodeProcedure;
import telralia.procedures.SiguientePProcedure;
import telralia.procedures.SpectatotmodeProcedure;
import telralia.procedures.SurvivalGamemodeProcedure;
import telralia.procedures.TPAquiGUIPProcedure;
import telralia.procedures.TPJugadorGUIPProcedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PlayerManagementGUIButtonMessage {
	private final int buttonID, x, y, z;

	public PlayerManagementGUIButtonMessage(FriendlyByteBuf buffer) {
		// Read order must match buffer(): buttonID, then x, y and z.
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public PlayerManagementGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(PlayerManagementGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(PlayerManagementGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The procedures change world and player state, so they run inside enqueueWork rather than
		// on the network thread, while the packet is marked handled at once.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Buttons 0, 3, 4 and 5 set the selected player's mode to creative, spectator, adventure and
	 * survival, as the jobs test checks. Buttons 1 and 2 are the two teleports, and 6 and 7 step
	 * the selection back and forward. Any other id does nothing, and the ids are distinct, so at
	 * most one branch runs.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		if (buttonID == 0) {
			CreativemodeProcedure.execute(world, entity);
		}
		if (buttonID == 1) {
			TPAquiGUIPProcedure.execute(world, entity);
		}
		if (buttonID == 2) {
			TPJugadorGUIPProcedure.execute(world, entity);
		}
		if (buttonID == 3) {
			SpectatotmodeProcedure.execute(world, entity);
		}
		if (buttonID == 4) {
			AdventureGamemodeProcedure.execute(world, entity);
		}
		if (buttonID == 5) {
			SurvivalGamemodeProcedure.execute(world, entity);
		}
		if (buttonID == 6) {
			AtrasPProcedure.execute(world, entity);
		}
		if (buttonID == 7) {
			SiguientePProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		TelraliaMod.addNetworkMessage(PlayerManagementGUIButtonMessage.class, PlayerManagementGUIButtonMessage::buffer, PlayerManagementGUIButtonMessage::new, PlayerManagementGUIButtonMessage::handler);
	}
}
