/*
 * Client-only backpack screen that adds nothing of its own, passing the player's inventory, the
 * player and a type number straight to GuiManaBackpack.
 */
package dordetro.trivialthoughts.GUI;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

import project.studio.manametalmod.client.GuiManaBackpack;

@SideOnly(Side.CLIENT)
public class GUIIceBag extends GuiManaBackpack {
	
	public GUIIceBag(InventoryPlayer playerInv, EntityPlayer player, int type) {
		super(playerInv, player, type);
	}
}
