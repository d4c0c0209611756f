/*
 * Extends the item table screen with one start button whose click goes either to the base table
 * packet or, with left Shift held and the hammer in the first slot, to a MagicjadeUpdate with code
 * 1 and the table's coordinates. Each tick sets whether the button is enabled from both slots and
 * the table's time, and the foreground lists the first slot's information lines.
 */
package dordetro.trivialthoughts.GUI.IGUIR;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;

import org.lwjgl.input.Keyboard;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.client.GuiItemTable;
import project.studio.manametalmod.inventory.ContainerItemTable;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft2;
import project.studio.manametalmod.network.MessageWeaponTable;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.tileentity.TileEntityItemUseTable;

import dordetro.trivialthoughts.TT;
import dordetro.trivialthoughts.TrivialThoughts;
import dordetro.trivialthoughts.network.MagicjadeUpdate;

public class IGuiItemTable extends GuiItemTable {
	GuiButton IGuiButtonStart;
	public IGuiItemTable(Container container) {
		super(container);
	}
	public void func_73866_w_() {
        super.func_73866_w_();
        int posX = (this.field_146294_l - this.field_146999_f) / 2;
        int posY = (this.field_146295_m - this.field_147000_g) / 2;

        // Drops the base screen's buttons, so id 0 is the only one, and it stays disabled until
        // the first tick evaluates it.
        this.field_146292_n.clear();
        IGuiButtonStart = new GuiButton(0, posX + 22, posY + 140, 142, 20,
				MMM.getTranslateText("gui.weapon.table.1"));
        IGuiButtonStart.field_146124_l=false;
        this.field_146292_n.add(IGuiButtonStart);
    }
	protected void func_146979_b(int mouseX, int mouseY) {
		IInventory inventory = ((ContainerItemTable) this.field_147002_h).te;
		if(inventory.func_70301_a(0) !=null){
		List<String> list = new ArrayList<>(12);
		// Fills list with the first slot's information lines, which are joined below with spaces
		// removed and a comma after each.
		inventory.func_70301_a(0).func_77973_b().func_77624_a(inventory.func_70301_a(0), this.field_146297_k.field_71439_g, list,false);
		StringBuilder data = new StringBuilder(MMM.getTranslateText("GuiItemTable.text1"));
		for (int s = 0; s < list.size(); ++s) {
			data.append(list.get(s).replaceAll(" ", ""));
			data.append(",");
		}
		if(inventory.func_70301_a(0).func_77973_b() == ItemCraft2.SilversmithHammer){
			data.append(TT.getText("SilversmithHammer"));
		}
		this.field_146289_q.func_78279_b(data.toString(), 23, 29, 138, 16777215);
		}else{
			// An empty first slot shows only the heading.
			this.field_146289_q.func_78279_b(MMM.getTranslateText("GuiItemTable.text1"), 23, 29, 138,
			          16777215);
		}
	}
	protected void func_146284_a(GuiButton button) {
		IInventory inventory = ((ContainerItemTable) this.field_147002_h).te;
		TileEntityItemUseTable table = ((ContainerItemTable) this.field_147002_h).te;
		// With left Shift held but no hammer in the first slot, the click sends nothing.
		if(Keyboard.isKeyDown(Keyboard.KEY_LSHIFT)){
			if((inventory.func_70301_a(0) !=null && inventory.func_70301_a(0).func_77973_b()==ItemCraft2.SilversmithHammer)){
				TrivialThoughts.network.sendToServer(
						new MagicjadeUpdate(1,table.field_145851_c,table.field_145848_d,table.field_145849_e,0,0,0));
			}
			
		}else{
			// Sends the clicked button's id as message type 2 with the table position.
			PacketHandlerMana.INSTANCE.sendToServer(new MessageWeaponTable(2, button.field_146127_k,table.field_145851_c,table.field_145848_d,table.field_145849_e));
		}
	}
	public void func_73876_c(){
		super.func_73876_c();
		IInventory inventory = ((ContainerItemTable) field_147002_h).te;
		// The button is enabled only when both slots hold items and time is 0.
		if((inventory.func_70301_a(0) !=null && inventory.func_70301_a(1) !=null) && ((ContainerItemTable) this.field_147002_h).te.time == 0){
			// Type 3 is the NBT int tag; with the hammer, a second item whose forge_effect is 39,
			// 40 or 41 keeps the button disabled, while any other effect or item enables it.
			if(inventory.func_70301_a(0).func_77973_b()==ItemCraft2.SilversmithHammer && inventory.func_70301_a(1).func_77942_o() && inventory.func_70301_a(1).func_77978_p().func_150297_b("forge_effect",3)){
				int effect = inventory.func_70301_a(1).func_77978_p().func_74762_e("forge_effect");
				if(effect == 39 || effect == 40 || effect == 41){
					IGuiButtonStart.field_146124_l = false;
				}else{
					IGuiButtonStart.field_146124_l = true;
				}
			}else{
				IGuiButtonStart.field_146124_l = true;
			}
		}else{
			IGuiButtonStart.field_146124_l = false;
		}
	}
}
