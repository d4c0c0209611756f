/*
 * Builds the screen for a cabinet whose slot count comes from the tile entity's size: sizes 2 to 9
 * get a fixed centred layout, and any other size gets one centre slot. Cabinet slots take
 * container indices 0 to size-1, followed by the player's 27 main slots and 9 hotbar slots.
 * Shift-click uses tileEntity.size as the boundary between the two groups. Access lasts while the
 * tile entity's use check passes.
 */
package dordetro.trivialthoughts.GUI.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import dordetro.trivialthoughts.tileentity.TileEntityMiniMetalCabinet;

public class MiniMetalCabinet extends Container{

	public TileEntityMiniMetalCabinet tileEntity;

	public MiniMetalCabinet(EntityPlayer player, TileEntityMiniMetalCabinet entity)
    {
        this.tileEntity = entity;
        // Each case places slots in rows of up to three on an 18-pixel grid, top row first and
        // left to right; for example, size 5 puts slots 0 and 1 at y 26 and slots 2 to 4 at y 44.
        switch(entity.size){
        case 2:
        	this.func_75146_a(new Slot(entity, 0, 71, 35));
            this.func_75146_a(new Slot(entity, 1, 89, 35));
            break;
        case 3:
        	this.func_75146_a(new Slot(entity, 0, 80, 26));
            this.func_75146_a(new Slot(entity, 1, 71, 44));
            this.func_75146_a(new Slot(entity, 2, 89, 44));
            break;
        case 4:
        	this.func_75146_a(new Slot(entity, 0, 71, 26));
            this.func_75146_a(new Slot(entity, 1, 89, 26));
            this.func_75146_a(new Slot(entity, 2, 71, 44));
            this.func_75146_a(new Slot(entity, 3, 89, 44));
            break;
        case 5:
        	this.func_75146_a(new Slot(entity, 0, 71, 26));
            this.func_75146_a(new Slot(entity, 1, 89, 26));
            this.func_75146_a(new Slot(entity, 2, 62, 44));
            this.func_75146_a(new Slot(entity, 3, 80, 44));
            this.func_75146_a(new Slot(entity, 4, 98, 44));
            break;
        case 6:
        	this.func_75146_a(new Slot(entity, 0, 79, 17));
        	this.func_75146_a(new Slot(entity, 1, 70, 35));
        	this.func_75146_a(new Slot(entity, 2, 89, 35));
        	this.func_75146_a(new Slot(entity, 3, 62, 53));
        	this.func_75146_a(new Slot(entity, 4, 80, 53));
        	this.func_75146_a(new Slot(entity, 5, 98, 53));
            break;
        case 7:
        	this.func_75146_a(new Slot(entity, 0, 80, 17));
        	this.func_75146_a(new Slot(entity, 1, 62, 35));
        	this.func_75146_a(new Slot(entity, 2, 80, 35));
        	this.func_75146_a(new Slot(entity, 3, 98, 35));
        	this.func_75146_a(new Slot(entity, 4, 62, 53));
        	this.func_75146_a(new Slot(entity, 5, 80, 53));
        	this.func_75146_a(new Slot(entity, 6, 98, 53));
            break;
        case 8:
        	this.func_75146_a(new Slot(entity, 0, 71, 17));
        	this.func_75146_a(new Slot(entity, 1, 89, 17));
        	this.func_75146_a(new Slot(entity, 2, 62, 35));
        	this.func_75146_a(new Slot(entity, 3, 80, 35));
        	this.func_75146_a(new Slot(entity, 4, 98, 35));
        	this.func_75146_a(new Slot(entity, 5, 62, 53));
        	this.func_75146_a(new Slot(entity, 6, 80, 53));
        	this.func_75146_a(new Slot(entity, 7, 98, 53));
            break;
        case 9:
        	this.func_75146_a(new Slot(entity, 0, 62, 17));
        	this.func_75146_a(new Slot(entity, 1, 80, 17));
        	this.func_75146_a(new Slot(entity, 2, 98, 17));
        	this.func_75146_a(new Slot(entity, 3, 62, 35));
        	this.func_75146_a(new Slot(entity, 4, 80, 35));
        	this.func_75146_a(new Slot(entity, 5, 98, 35));
        	this.func_75146_a(new Slot(entity, 6, 62, 53));
        	this.func_75146_a(new Slot(entity, 7, 80, 53));
        	this.func_75146_a(new Slot(entity, 8, 98, 53));
            break;
        // Any size outside 2 to 9, including 1, lands here and gets only slot 0 at the centre.
        default:
        	this.func_75146_a(new Slot(entity, 0, 80, 35));
        }

        // Main inventory indices 9 to 35 fill three rows starting at y 84, then hotbar indices 0
        // to 8 sit at y 142; for example, index 20 gives i 1 and j 2, so it is drawn at (44, 102).
        int i;
        for (i = 0; i < 3; ++i)
        {
            for (int j = 0; j < 9; ++j)
            {
                this.func_75146_a(new Slot(player.field_71071_by, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }
        for (i = 0; i < 9; ++i)
            this.func_75146_a(new Slot(player.field_71071_by, i, 8 + i * 18, 142));

    }

	/**
	 * Moves the clicked stack in one step: from the cabinet into the player's slots, searched from
	 * the last one, or from the player into the cabinet, searched from slot 0.
	 */
	public ItemStack func_82846_b(EntityPlayer player, int index)
    {
        Slot slot = (Slot)this.field_75151_b.get(index);
        if (slot == null || !slot.func_75216_d()) return null;
        ItemStack newStack = slot.func_75211_c();
        ItemStack oldStack = newStack.func_77946_l();
        boolean isMerged;
        // With size 4, indices 0 to 3 are cabinet slots, and the player range runs from 4 up to
        // but not including 40.
        if (index < tileEntity.size) isMerged = this.func_75135_a(newStack, tileEntity.size, tileEntity.size+36, true);
        else isMerged = this.func_75135_a(newStack, 0, tileEntity.size, false);
        // When nothing could merge, null is returned and no slot is touched.
        if (isMerged == false) return null;
        if (newStack.field_77994_a == 0) slot.func_75215_d(null);
        else slot.func_75218_e();
        // The pickup hook gets the stack left in the source slot, and the returned copy still
        // shows the full count from before the move.
        slot.func_82870_a(player, newStack);
        return oldStack;
    }

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return tileEntity.func_70300_a(player);
	}
}
