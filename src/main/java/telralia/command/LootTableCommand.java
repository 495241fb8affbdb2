/*
 * Registers a loot_table command whose literal subcommands each resolve the acting entity from the
 * command source and hand it to one procedure class, plus an "other" child built with
 * MessageArgument that also hands over the command context. Every handler reads the level, the
 * source position and a facing direction, substitutes a Forge fake player when the source has no
 * entity and the level is a ServerLevel, calls its procedure and returns 0. Nothing is kept
 * between runs; each execution starts again from the command source.
 */
package telralia.command;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import telralia.procedures.AbandonedMineshaftComandPProcedure;
import telralia.procedures.BuriedTreasureComandPProcedure;
import telralia.procedures.DesertPyramidComandPProcedure;
import telralia.procedures.EndCityTreasureComandPProcedure;
import telralia.procedures.IglooChestComandPProcedure;
import telralia.procedures.JungleTempleComandPProcedure;
import telralia.procedures.JungleTempleDispenserPProcedure;
import telralia.procedures.NetherBridgePProcedure;
import telralia.procedures.OtherLootTablePProcedure;
import telralia.procedures.PillagerOutpostPProcedure;
import telralia.procedures.ShipwreckMapPProcedure;
import telralia.procedures.ShipwreckSupplyPProcedure;
import telralia.procedures.ShipwreckTreasureProcedure;
import telralia.procedures.SimpleDungeonPProcedure;

@Mod.EventBusSubscriber
public class LootTableCommand {
	/**
	 * Static, as the annotation-based registration requires; it runs whenever Forge fires
	 * RegisterCommandsEvent.
	 */
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The whole tree is built by chaining then calls on the loot_table literal and handed to
		// the event's dispatcher in one register call; each then adds one child with its own
		// executes handler.
		event.getDispatcher()
				.register(Commands.m_82127_("loot_table").requires(s -> s.m_6761_(1)).then(Commands.m_82127_("abandoned_mineshaft").executes(arguments -> {
					// The level is used only in the ServerLevel test below, which decides whether
					// a fake player can stand in for a missing entity.
					Level world = arguments.getSource().getUnsidedLevel();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					// A null source entity is replaced only when the level is a ServerLevel, with
					// the fake player FakePlayerFactory.getMinecraft gives for that level, so the
					// procedure gets a non-null entity whenever the level is a ServerLevel.
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					// DOWN is kept only while entity is still null; because facing is read after
					// the fake-player step, a command with no entity source takes the fake
					// player's facing instead.
					Direction direction = Direction.DOWN;
					if (entity != null)
						direction = entity.m_6350_();
					// Only entity is handed to the procedure, so what it does is driven by that
					// entity alone.
					AbandonedMineshaftComandPProcedure.execute(entity);
					// 0 is returned whatever the procedure did, so the command result cannot tell
					// one run from another.
					return 0;
				})).then(Commands.m_82127_("buried_treasure").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					// When the level is not a ServerLevel and the source has no entity, null goes
					// straight to the procedure, so each procedure has to handle a null argument.
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					Direction direction = Direction.DOWN;
					if (entity != null)
						direction = entity.m_6350_();
					BuriedTreasureComandPProcedure.execute(entity);
					return 0;
				})).then(Commands.m_82127_("desert_pyramid").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					Direction direction = Direction.DOWN;
					if (entity != null)
						direction = entity.m_6350_();
					DesertPyramidComandPProcedure.execute(entity);
					return 0;
				})).then(Commands.m_82127_("end_city_treasure").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					// Each branch repeats the full resolution block, so any change to the fallback
					// or facing rule must be made in every executes body, the "other" one
					// included.
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					Direction direction = Direction.DOWN;
					if (entity != null)
						direction = entity.m_6350_();
					// When the command has no entity source, EndCityTreasureComandPProcedure acts
					// on the level's fake player, not on any real player.
					EndCityTreasureComandPProcedure.execute(entity);
					return 0;
				})).then(Commands.m_82127_("igloo_chest").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					// FakePlayerFactory.getMinecraft returns the fake player kept for this
					// ServerLevel, so repeated runs without an entity source reuse the same one
					// rather than creating a new entity each time.
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					Direction direction = Direction.DOWN;
					if (entity != null)
						direction = entity.m_6350_();
					IglooChestComandPProcedure.execute(entity);
					return 0;
				})).then(Commands.m_82127_("jungle_temple").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					Direction direction = Direction.DOWN;
					if (entity != null)
						direction = entity.m_6350_();
					JungleTempleComandPProcedure.execute(entity);
					return 0;
				})).then(Commands.m_82127_("jungle_temple_dispenser").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					Direction direction = Direction.DOWN;
					if (entity != null)
						direction = entity.m_6350_();
					// jungle_temple_dispenser has its own procedure, separate from jungle_temple,
					// called the same way with only the entity.
					JungleTempleDispenserPProcedure.execute(entity);
					return 0;
				})).then(Commands.m_82127_("nether_bridge").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					Direction direction = Direction.DOWN;
					if (entity != null)
						direction = entity.m_6350_();
					NetherBridgePProcedure.execute(entity);
					return 0;
				})).then(Commands.m_82127_("pillager_outpost").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					Direction direction = Direction.DOWN;
					if (entity != null)
						direction = entity.m_6350_();
					PillagerOutpostPProcedure.execute(entity);
					return 0;
				})).then(Commands.m_82127_("shipwreck_map").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					Direction direction = Direction.DOWN;
					if (entity != null)
						direction = entity.m_6350_();
					ShipwreckMapPProcedure.execute(entity);
					return 0;
				})).then(Commands.m_82127_("shipwreck_map").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					Direction direction = Direction.DOWN;
					if (entity != null)
						direction = entity.m_6350_();
					ShipwreckMapPProcedure.execute(entity);
					return 0;
				})).then(Commands.m_82127_("shipwreck_supply").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					Direction direction = Direction.DOWN;
					if (entity != null)
						direction = entity.m_6350_();
					// ShipwreckSupplyPProcedure gets the same single argument as the others: the
					// source entity, else the fake player, else null off a ServerLevel.
					ShipwreckSupplyPProcedure.execute(entity);
					return 0;
				})).then(Commands.m_82127_("shipwreck_treasure").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					Direction direction = Direction.DOWN;
					if (entity != null)
						direction = entity.m_6350_();
					ShipwreckTreasureProcedure.execute(entity);
					return 0;
				})).then(Commands.m_82127_("simple_dungeon").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					Direction direction = Direction.DOWN;
					if (entity != null)
						direction = entity.m_6350_();
					// The last literal branch; the "other" branch after it is the only one built
					// with an argument type.
					SimpleDungeonPProcedure.execute(entity);
					return 0;
				})).then(Commands.m_82129_("other", MessageArgument.m_96832_()).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					Direction direction = Direction.DOWN;
					if (entity != null)
						direction = entity.m_6350_();
					// Only this branch passes arguments as well, so the procedure can read the
					// text given after other from the command context; the literal branches take
					// no input beyond their name.
					OtherLootTablePProcedure.execute(arguments, entity);
					return 0;
				})));
	}
}
