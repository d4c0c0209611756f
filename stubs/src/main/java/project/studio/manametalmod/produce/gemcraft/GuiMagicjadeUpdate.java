// Stand-in for the host mod's GuiMagicjadeUpdate (not rebuilt): the magic jade screen over a ContainerManaSteelF.
package project.studio.manametalmod.produce.gemcraft;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;

import project.studio.manametalmod.inventory.ContainerManaSteelF;

public class GuiMagicjadeUpdate extends GuiContainer {
	public GuiMagicjadeUpdate(InventoryPlayer playerInv, TileEntityGemMagicJade tile) {
		super(new ContainerManaSteelF(playerInv, tile));
	}

	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
	}
}
