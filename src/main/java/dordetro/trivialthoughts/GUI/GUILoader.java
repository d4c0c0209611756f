/*
 * Maps numeric screen IDs to a server-side container and a client-side screen for each of nine
 * interfaces, and registers itself as the mod's GUI handler when constructed. The two switch
 * statements must stay in step: for each ID, the client screen wraps a freshly built container of
 * the same class, made from the same arguments the server uses. Block-bound IDs read the tile
 * entity at x, y, z and cast it, while the bag, crafting and key chain IDs use only the player and
 * ignore the coordinates. Any ID outside 0 to 8 yields null on both sides.
 */
package dordetro.trivialthoughts.GUI;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.world.World;

import dordetro.trivialthoughts.GUI.client.GUIFastFoodBag;
import dordetro.trivialthoughts.GUI.client.GUIGemCraft;
import dordetro.trivialthoughts.GUI.client.GUIIceFastFoodBag;
import dordetro.trivialthoughts.GUI.client.GUIKeyChains;
import dordetro.trivialthoughts.GUI.client.GUIMiniMetalCabinet;
import dordetro.trivialthoughts.GUI.client.GUIModificationStation;
import dordetro.trivialthoughts.GUI.client.GUIReplaceCraft;
import dordetro.trivialthoughts.GUI.client.GUISign;
import dordetro.trivialthoughts.GUI.client.GuiManaPot;
import dordetro.trivialthoughts.GUI.container.FastFoodBag;
import dordetro.trivialthoughts.GUI.container.GemCraft;
import dordetro.trivialthoughts.GUI.container.IceFastFoodBag;
import dordetro.trivialthoughts.GUI.container.KeyChains;
import dordetro.trivialthoughts.GUI.container.ManaPot;
import dordetro.trivialthoughts.GUI.container.MiniMetalCabinet;
import dordetro.trivialthoughts.GUI.container.ModificationStation;
import dordetro.trivialthoughts.GUI.container.ReplaceCraft;
import dordetro.trivialthoughts.GUI.container.Sign;
import dordetro.trivialthoughts.TrivialThoughts;
import dordetro.trivialthoughts.tileentity.TileEntityBlockGemCraft;
import dordetro.trivialthoughts.tileentity.TileEntityManaPot;
import dordetro.trivialthoughts.tileentity.TileEntityMiniMetalCabinet;
import dordetro.trivialthoughts.tileentity.TileEntityWeapon;

public class GUILoader implements IGuiHandler {
	/**
	 * Both switches match on these values, so each must be unique, and a new ID needs a case on
	 * each side.
	 */
	public static final int SIGN = 0;
	public static final int MINIMETALCABINET = 1;
	public static final int FASTFOODBAG = 2;
	public static final int ICEFASTFOODBAG = 3;
	public static final int CRAFT = 4;
	public static final int MANAPOT = 5;
	public static final int GEMCRAFT = 6;
	public static final int KEYCHAINS = 7;
	public static final int MODIFICATIONSTATION = 8;

	/**
	 * Registration happens in the constructor, so creating this object is what hooks it into
	 * NetworkRegistry for the mod instance.
	 */
	public GUILoader() {
		NetworkRegistry.INSTANCE.registerGuiHandler(TrivialThoughts.instance, this);
	}

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		switch (ID) {
		case SIGN:
			// The cast throws ClassCastException if the block at these coordinates holds a
			// different tile entity type, and the same holds for every tile-based case.
			return new Sign((TileEntitySign) world.func_147438_o(x, y, z));
		case MINIMETALCABINET:
			return new MiniMetalCabinet(player, (TileEntityMiniMetalCabinet) world.func_147438_o(x, y, z));
		case FASTFOODBAG:
			return new FastFoodBag(player.field_71071_by, player);
		case ICEFASTFOODBAG:
			return new IceFastFoodBag(player.field_71071_by, player);
		case CRAFT:
			// The crafting container takes two of the player's own fields rather than the world
			// argument or the coordinates.
			return new ReplaceCraft(player.field_71071_by, player.field_70170_p);
		case MANAPOT:
			return new ManaPot(player, (TileEntityManaPot) world.func_147438_o(x, y, z));
		case GEMCRAFT:
			return new GemCraft((TileEntityBlockGemCraft) world.func_147438_o(x, y, z), player);
		case KEYCHAINS:
			return new KeyChains(player);
		case MODIFICATIONSTATION:
			return new ModificationStation(player, (TileEntityWeapon) world.func_147438_o(x, y, z));
		}
		return null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {

		switch (ID) {
		case SIGN:
			// Sign is the only screen that also receives the tile entity and the player, and the
			// tile is looked up twice: once for the container and once for the screen.
			return new GUISign(new Sign((TileEntitySign) world.func_147438_o(x, y, z)),
					(TileEntitySign) world.func_147438_o(x, y, z), player);
		case MINIMETALCABINET:
			return new GUIMiniMetalCabinet(new MiniMetalCabinet(player, (TileEntityMiniMetalCabinet) world.func_147438_o(x, y, z)));
		case FASTFOODBAG:
			return new GUIFastFoodBag(new FastFoodBag(player.field_71071_by, player));
		case ICEFASTFOODBAG:
			return new GUIIceFastFoodBag(new IceFastFoodBag(player.field_71071_by, player));
		case CRAFT:
			return new GUIReplaceCraft(new ReplaceCraft(player.field_71071_by, player.field_70170_p));
		case MANAPOT:
			return new GuiManaPot(new ManaPot(player, (TileEntityManaPot) world.func_147438_o(x, y, z)));
		case GEMCRAFT:
			return new GUIGemCraft(new GemCraft((TileEntityBlockGemCraft) world.func_147438_o(x, y, z), player));
		case KEYCHAINS:
			return new GUIKeyChains(new KeyChains(player));
		case MODIFICATIONSTATION:
			return new GUIModificationStation(
					new ModificationStation(player, (TileEntityWeapon) world.func_147438_o(x, y, z)));
		}

		return null;
	}
}
