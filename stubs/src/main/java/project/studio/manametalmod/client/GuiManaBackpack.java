// Stand-in for the host mod's GuiManaBackpack (not rebuilt): a backpack screen of a given backpack type over the player's inventory container; drawing does nothing.
package project.studio.manametalmod.client;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

public class GuiManaBackpack extends GuiContainer {
    public InventoryPlayer playerInv;
    public int type;

    public GuiManaBackpack(InventoryPlayer playerInv, EntityPlayer player, int type) {
        super(player.field_71069_bz);
        this.playerInv = playerInv;
        this.type = type;
    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {}
}
