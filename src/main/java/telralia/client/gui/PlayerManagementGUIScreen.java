/*
 * Client screen for PlayerManagementGUIMenu that draws a 176 by 166 background, three text lines
 * and a living entity that turns toward the mouse, with six text buttons and two image buttons.
 * World, position and entity are copied from the menu once and reused: the text and the entity to
 * draw come from procedures called with that entity on every frame. Each click sends a
 * PlayerManagementGUIButtonMessage with the button's id, 0 to 7, and the stored x, y, z to the
 * server, then runs the same handler locally. Buttons are also stored in the menu's static
 * guistate map.
 */
package telralia.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import telralia.TelraliaMod;
import telralia.network.PlayerManagementGUIButtonMessage;
import telralia.procedures.IDPlayerTextPProcedure;
import telralia.procedures.PlayerGamemodeTextPProcedure;
import telralia.procedures.PlayerTextPProcedure;
import telralia.procedures.RenderPlayerPProcedure;
import telralia.world.inventory.PlayerManagementGUIMenu;

public class PlayerManagementGUIScreen extends AbstractContainerScreen<PlayerManagementGUIMenu> {
	/**
	 * Static and shared with PlayerManagementGUIMenu, so every open instance of this screen writes
	 * into the same map, and a later m_7856_ call replaces entries an earlier one stored under the
	 * same keys.
	 */
	private final static HashMap<String, Object> guistate = PlayerManagementGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_creative;
	Button button_tp_here;
	Button button_tp_to_player;
	Button button_spectator;
	Button button_adventure;
	Button button_survival;
	ImageButton imagebutton_left_1;
	ImageButton imagebutton_right_1;

	public PlayerManagementGUIScreen(PlayerManagementGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values are passed in m_7286_ both as the drawn size and as the full texture
		// size, so the whole image is mapped onto one 176 by 166 rectangle.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("telralia:textures/screens/player_management_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: m_280273_ runs first, then super, then the entity, so the entity is
		// painted over what came before, and m_280072_ runs last with the mouse position.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The entity is fetched from RenderPlayerPProcedure on every frame; if the result is not a
		// LivingEntity, null included, nothing is drawn for it.
		if (RenderPlayerPProcedure.execute(world, entity) instanceof LivingEntity _ent) {
			// Both angles are atan of a pixel offset over 40.0, so they stay between about -1.57
			// and 1.57 radians; with the mouse 40 pixels left of f_97735_ + 159 the first is
			// atan(1), about 0.785. Dividing by 40.0 keeps it in double, so small offsets are not
			// truncated to zero.
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 159, this.f_97736_ + 45, 20, 0 + (float)Math.atan((this.f_97735_ + 159 - mouseX) / 40.0), (float)Math.atan((this.f_97736_ - 4 - mouseY) / 40.0), _ent);
		}
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The colour is reset and blending enabled with the default function just for the
		// background draw, then blending is switched off so later draws do not inherit it.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: m_6915_ is called on f_91074_ and true returned, so
		// super.m_7933_ never sees it; any other key goes to super unchanged.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Each line is fetched from its procedure on every call, so the text follows the entity's
		// current state with no refresh; rows sit at y 7, 19 and 32 with x fixed at 5.
		guiGraphics.m_280056_(this.f_96547_, PlayerTextPProcedure.execute(entity), 5, 7, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, IDPlayerTextPProcedure.execute(entity), 5, 19, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, PlayerGamemodeTextPProcedure.execute(entity), 5, 32, -16777216, false);
	}

	@Override
	public void m_7856_() {
		// super runs first; every button below adds a fixed offset to f_97735_ and f_97736_ as
		// they stand at this moment, and positions are not recomputed until m_7856_ runs again.
		super.m_7856_();
		// Each click sends the message with its id and x, y, z to the server through
		// PACKET_HANDLER, then calls handleButtonAction here with the same arguments; ids 0 to 7
		// must match what that handler expects.
		button_creative = Button.m_253074_(Component.m_237115_("gui.telralia.player_management_gui.button_creative"), e -> {
			TelraliaMod.PACKET_HANDLER.sendToServer(new PlayerManagementGUIButtonMessage(0, x, y, z));
			PlayerManagementGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 91, this.f_97736_ + 65, 72, 20).m_253136_();
		guistate.put("button:button_creative", button_creative);
		this.m_142416_(button_creative);
		button_tp_here = Button.m_253074_(Component.m_237115_("gui.telralia.player_management_gui.button_tp_here"), e -> {
			TelraliaMod.PACKET_HANDLER.sendToServer(new PlayerManagementGUIButtonMessage(1, x, y, z));
			PlayerManagementGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 91, this.f_97736_ + 118, 72, 20).m_253136_();
		guistate.put("button:button_tp_here", button_tp_here);
		this.m_142416_(button_tp_here);
		button_tp_to_player = Button.m_253074_(Component.m_237115_("gui.telralia.player_management_gui.button_tp_to_player"), e -> {
			TelraliaMod.PACKET_HANDLER.sendToServer(new PlayerManagementGUIButtonMessage(2, x, y, z));
			PlayerManagementGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 13, this.f_97736_ + 118, 72, 20).m_253136_();
		guistate.put("button:button_tp_to_player", button_tp_to_player);
		this.m_142416_(button_tp_to_player);
		button_spectator = Button.m_253074_(Component.m_237115_("gui.telralia.player_management_gui.button_spectator"), e -> {
			TelraliaMod.PACKET_HANDLER.sendToServer(new PlayerManagementGUIButtonMessage(3, x, y, z));
			PlayerManagementGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 91, this.f_97736_ + 92, 72, 20).m_253136_();
		guistate.put("button:button_spectator", button_spectator);
		this.m_142416_(button_spectator);
		button_adventure = Button.m_253074_(Component.m_237115_("gui.telralia.player_management_gui.button_adventure"), e -> {
			TelraliaMod.PACKET_HANDLER.sendToServer(new PlayerManagementGUIButtonMessage(4, x, y, z));
			PlayerManagementGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 13, this.f_97736_ + 92, 72, 20).m_253136_();
		guistate.put("button:button_adventure", button_adventure);
		this.m_142416_(button_adventure);
		button_survival = Button.m_253074_(Component.m_237115_("gui.telralia.player_management_gui.button_survival"), e -> {
			TelraliaMod.PACKET_HANDLER.sendToServer(new PlayerManagementGUIButtonMessage(5, x, y, z));
			PlayerManagementGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 13, this.f_97736_ + 65, 72, 20).m_253136_();
		guistate.put("button:button_survival", button_survival);
		this.m_142416_(button_survival);
		// The ImageButton is 23 by 18 and reads a 23 by 36 texture from 0,0 with a y step of 18,
		// so the file holds two 18-pixel-high states stacked vertically; this one sends id 6.
		imagebutton_left_1 = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 142, 23, 18, 0, 0, 18, new ResourceLocation("telralia:textures/screens/atlas/imagebutton_left_1.png"), 23, 36, e -> {
			TelraliaMod.PACKET_HANDLER.sendToServer(new PlayerManagementGUIButtonMessage(6, x, y, z));
			PlayerManagementGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_left_1", imagebutton_left_1);
		this.m_142416_(imagebutton_left_1);
		// Placed at x offset 88, right beside the 23-wide left arrow at 65, and sends id 7.
		imagebutton_right_1 = new ImageButton(this.f_97735_ + 88, this.f_97736_ + 142, 23, 18, 0, 0, 18, new ResourceLocation("telralia:textures/screens/atlas/imagebutton_right_1.png"), 23, 36, e -> {
			TelraliaMod.PACKET_HANDLER.sendToServer(new PlayerManagementGUIButtonMessage(7, x, y, z));
			PlayerManagementGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_right_1", imagebutton_right_1);
		this.m_142416_(imagebutton_right_1);
	}
}
