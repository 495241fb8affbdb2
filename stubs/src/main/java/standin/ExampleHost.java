// Stand-in for Minecraft's server and client: the example host. It loads the mod as Forge does and plays one player action per line.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.server.ServerLifecycleHooks;

public class ExampleHost {
	private static boolean loaded;
	public final MinecraftServer server = new MinecraftServer();
	private final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
	private final Set<String> operators;

	// Each argument names an operator (permission level 4); other players have level 0.
	public ExampleHost(String... operators) throws Exception {
		this.operators = Set.of(operators);
		loadMod();
		ServerLifecycleHooks.handleServerAboutToStart(server);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands));
		for (CreativeModeTab tab : Registries.f_279569_.getValues())
			System.out.println("Creative tab " + Registries.f_279569_.getKey(tab) + " \"" + tab.m_40786_().getString() + "\"" + (tab.hasSearchBar() ? " with search bar" : "") + ": "
					+ tab.m_260957_().stream().map(item -> String.valueOf(ForgeRegistries.ITEMS.getKey(item))).collect(Collectors.joining(", ")));
	}

	public static void main(String[] args) throws Exception {
		ExampleHost host = new ExampleHost(args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			if (!line.isBlank())
				host.act(line);
		}
	}

	// As Forge does: the classes beside META-INF/mods.toml, the @Mod class, every @Mod.EventBusSubscriber, the setup events.
	private static synchronized void loadMod() throws Exception {
		if (loaded)
			return;
		loaded = true;
		ClassLoader loader = ExampleHost.class.getClassLoader();
		URL toml = loader.getResource("META-INF/mods.toml");
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(Path.of(toml.toURI())));
		modId.find();
		try (InputStream lang = loader.getResourceAsStream("assets/" + modId.group(1) + "/lang/en_us.json")) {
			Matcher entry = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]*)\"").matcher(new String(lang.readAllBytes(), StandardCharsets.UTF_8));
			while (entry.find())
				Component.LANGUAGE.put(entry.group(1), entry.group(2));
		}
		Path root = Path.of(toml.toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(path -> path.toString().endsWith(".class")).sorted().toList())
				classes.add(Class.forName(root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", ""), false, loader));
		}
		for (Class<?> type : classes) {
			if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId.group(1)))
				type.getConstructor().newInstance();
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		// Client setup is posted in the same process as the server; Forge posts it on the client
		// only.
		modBus.post(new FMLClientSetupEvent());
	}

	// The player of that name; a name seen for the first time joins at 0 64 0.
	public ServerPlayer player(String name) {
		for (ServerPlayer player : server.level.m_6907_()) {
			if (player.m_36316_().getName().equals(name))
				return player;
		}
		ServerPlayer player = new ServerPlayer(server.level, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name));
		// Joins at 0 64 0, not at the world's spawn point as in the game.
		player.m_6021_(0, 64, 0);
		server.level.m_6907_().add(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	// One action; then every player ticks once and each open screen is drawn once.
	public void act(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			if (words.length == 4 && words[0].equals("chest")) {
				BlockPos pos = position(words, 1);
				server.level.blockEntities.put(pos, new RandomizableContainerBlockEntity(pos) {
				});
			} else if (words.length > 1 && words[1].startsWith("/")) {
				String command = line.substring(line.indexOf('/') + 1);
				if (words[0].equals("console")) {
					commands.execute(command, new CommandSourceStack(null, new Vec3(0, 0, 0), server.level, 4));
				} else {
					ServerPlayer player = player(words[0]);
					commands.execute(command, new CommandSourceStack(player, new Vec3(player.m_20185_(), player.m_20186_(), player.m_20189_()), server.level, operators.contains(words[0]) ? 4 : 0));
				}
			} else if (words.length == 5 && words[1].equals("move")) {
				player(words[0]).m_6021_(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
			} else if (words.length >= 3 && words[1].equals("use")) {
				// The item is looked up by id rather than taken from the stack in the player's
				// hand, as the game does.
				Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("telralia:" + words[2]));
				if (item == null)
					throw new IllegalArgumentException("Unknown item telralia:" + words[2]);
				ServerPlayer player = player(words[0]);
				player.m_20260_(words.length == 4 && words[3].equals("sneaking"));
				if (words.length == 7 && words[3].equals("on")) {
					// Only the item's handlers run; the game first lets the clicked block respond
					// unless the player is sneaking with an item in hand.
					if (item.m_6225_(new UseOnContext(player, position(words, 4))) == InteractionResult.PASS)
						item.m_7203_(server.level, player, InteractionHand.MAIN_HAND);
				} else if (words.length == 3 || player.m_6144_()) {
					// Only the main hand is tried, while the game goes on to the off hand when the
					// main hand does nothing.
					item.m_7203_(server.level, player, InteractionHand.MAIN_HAND);
				} else {
					throw new IllegalArgumentException("Unknown action: " + line.trim());
				}
			} else if (words.length == 3 && (words[1].equals("click") || words[1].equals("key"))) {
				AbstractContainerScreen<?> screen = MenuScreens.OPEN.get(player(words[0]).f_36096_);
				if (screen == null)
					throw new IllegalStateException(words[0] + " has no screen open");
				if (words[1].equals("click"))
					screen.m_6702_().get(Integer.parseInt(words[2])).m_5691_();
				else
					screen.m_7933_(Integer.parseInt(words[2]), 0, 0);
			} else {
				throw new IllegalArgumentException("Unknown action: " + line.trim());
			}
		} catch (Exception e) {
			System.out.println("Error: " + e.getMessage());
		}
		for (ServerPlayer player : new ArrayList<>(server.level.m_6907_()))
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		for (ServerPlayer player : server.level.m_6907_()) {
			AbstractContainerScreen<?> screen = MenuScreens.OPEN.get(player.f_36096_);
			if (screen != null)
				screen.m_88315_(new GuiGraphics(player.m_36316_().getName()), 0, 0, 0);
		}
	}

	private static BlockPos position(String[] words, int from) {
		return BlockPos.m_274561_(Double.parseDouble(words[from]), Double.parseDouble(words[from + 1]), Double.parseDouble(words[from + 2]));
	}
}
