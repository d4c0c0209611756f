// Stand-in for the host mod's GuiArcheology (not rebuilt): the dig screen with its power bar and slot highlight
// state; drawing and sounds do nothing.
package project.studio.manametalmod.archeology;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;

public class GuiArcheology extends GuiContainer {
	public TileEntityArcheology tile;
	public float power;
	public boolean isPowerdd;
	public int white_slot = -1;
	public int white_time;
	public boolean breakItemFX;
	public int breaKItem_slot = -1;

	public GuiArcheology(InventoryPlayer playerInv, TileEntityArcheology tile) {
		super(new Container() {
			public boolean func_75145_c(EntityPlayer player) {
				return true;
			}
		});
		this.tile = tile;
	}

	public void update() {
	}

	public void breakblock(int x, int y, int u, int v) {
	}

	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
	}
}
