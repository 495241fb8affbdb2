/*
 * Gives every player entity a PlayerVariables object through a Forge capability and copies it from
 * the server to that player's client on demand. Each attached provider holds its own
 * PlayerVariables. Procedures change the fields on the server and then call syncPlayerVariables.
 * That method sends a PlayerVariablesSyncMessage, whose client handler copies each field into the
 * local player's capability.
 */
package telralia.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import telralia.TelraliaMod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TelraliaModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		TelraliaMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registering the type here is what makes PLAYER_VARIABLES_CAPABILITY, obtained by token
		// below, usable on entities.
		event.register(PlayerVariables.class);
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * This nested subscriber gives no bus, so it listens on the Forge event bus where entity
	 * attach events fire, unlike the outer class on the mod bus.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilityProvider {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Non-player entities get no capability, so getCapability on them yields an empty
			// optional and callers' orElse defaults apply.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("telralia:player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The optional always hands out this one instance, so every read and write for the player
		 * reaches the same object.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional; side is not consulted.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	/**
	 * Every field starts at zero or the empty string and is public, so procedures change fields
	 * directly and must call syncPlayerVariables afterwards for the client to see the change.
	 */
	public static class PlayerVariables {
		public double SelectedIDPlayer = 0;
		public String SelectedPlayer = "";
		public String SelectedGamemodePlayer = "";
		public double PlayerID = 0;
		public double TPMeX = 0;
		public double TPMeY = 0;
		public double TPMeZ = 0;
		public String LootTableComand = "";

		public void syncPlayerVariables(Entity entity) {
			// For any entity that is not a ServerPlayer nothing is sent; otherwise the whole
			// object goes to that one player only.
			if (entity instanceof ServerPlayer serverPlayer)
				TelraliaMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Decode order must mirror buffer(): SelectedIDPlayer, SelectedPlayer,
		 * SelectedGamemodePlayer, PlayerID, TPMeX, TPMeY, TPMeZ, LootTableComand; a new field has
		 * to go into both at the same position.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.SelectedIDPlayer = buffer.readDouble();
			this.data.SelectedPlayer = buffer.m_130277_();
			this.data.SelectedGamemodePlayer = buffer.m_130277_();
			this.data.PlayerID = buffer.readDouble();
			this.data.TPMeX = buffer.readDouble();
			this.data.TPMeY = buffer.readDouble();
			this.data.TPMeZ = buffer.readDouble();
			this.data.LootTableComand = buffer.m_130277_();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeDouble(message.data.SelectedIDPlayer);
			buffer.m_130070_(message.data.SelectedPlayer);
			buffer.m_130070_(message.data.SelectedGamemodePlayer);
			buffer.writeDouble(message.data.PlayerID);
			buffer.writeDouble(message.data.TPMeX);
			buffer.writeDouble(message.data.TPMeY);
			buffer.writeDouble(message.data.TPMeZ);
			buffer.m_130070_(message.data.LootTableComand);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Runs on the client's main thread against the local player; if that player has no
				// capability, orElse supplies a new object that nothing else holds, so the copied
				// values are not kept.
				PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				variables.SelectedIDPlayer = message.data.SelectedIDPlayer;
				variables.SelectedPlayer = message.data.SelectedPlayer;
				variables.SelectedGamemodePlayer = message.data.SelectedGamemodePlayer;
				variables.PlayerID = message.data.PlayerID;
				variables.TPMeX = message.data.TPMeX;
				variables.TPMeY = message.data.TPMeY;
				variables.TPMeZ = message.data.TPMeZ;
				variables.LootTableComand = message.data.LootTableComand;
			});
			context.setPacketHandled(true);
		}
	}
}
