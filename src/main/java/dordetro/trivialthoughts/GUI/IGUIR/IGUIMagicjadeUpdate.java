/*
 * Reworks the magic jade upgrade screen to show a single button whose label and outgoing packet
 * depend on whether every item slot of the tile is filled. The button's field_146124_l flag
 * follows whether slot 0 holds an item.
 */
package dordetro.trivialthoughts.GUI.IGUIR;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.InventoryPlayer;

import project.studio.manametalmod.network.MessageGemCraftItem;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.produce.gemcraft.GuiMagicjadeUpdate;
import project.studio.manametalmod.produce.gemcraft.TileEntityGemMagicJade;

import dordetro.trivialthoughts.TT;
import dordetro.trivialthoughts.TrivialThoughts;
import dordetro.trivialthoughts.network.MagicjadeUpdate;

public class IGUIMagicjadeUpdate extends GuiMagicjadeUpdate {

	TileEntityGemMagicJade itile;
	GuiButton IButton;

	public IGUIMagicjadeUpdate(InventoryPlayer playerInv, TileEntityGemMagicJade tileEntityGemMagicJade) {
		super(playerInv, tileEntityGemMagicJade);
		itile = tileEntityGemMagicJade;
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		int posX = (this.field_146294_l - this.field_146999_f) / 2;
		int posY = (this.field_146295_m - this.field_147000_g) / 2;
		this.IButton = new GuiButton(12, posX + 32, posY + 116, 107, 20, TT.getText("ItemMagicJade.craftup1"));

		// The parent's buttons are cleared so this is the only button, which is why the click
		// handler never checks which button was pressed.
		this.field_146292_n.clear();
		this.field_146292_n.add(this.IButton);
	}

	@Override
	protected void func_146284_a(GuiButton button) {
		// An empty items array counts as all filled.
		boolean allFilled = true;
		for (int i = 0; i < itile.items.length; i++) {
			if(itile.items[i] == null) {
				allFilled = false;
				break;
			}
		}
		if(allFilled) {
			// When all slots are filled it sends the library's own craft message with action 1;
			// otherwise it sends the mod's MagicjadeUpdate with action 0, and both carry the tile
			// coordinates.
			PacketHandlerMana.INSTANCE.sendToServer(new MessageGemCraftItem(1, itile.field_145851_c, itile.field_145848_d, itile.field_145849_e));
		}else {

			TrivialThoughts.network.sendToServer(
					new MagicjadeUpdate(0, this.itile.field_145851_c, this.itile.field_145848_d, this.itile.field_145849_e, 0, 0, 0));
		}

	}

	@Override
	public void func_73876_c() {
		super.func_73876_c();
		this.IButton.field_146124_l = itile.items[0] != null ;
		boolean allFilled = true;
		for (int i = 0; i < itile.items.length; i++) {
			if(itile.items[i] == null) {
				allFilled = false;
				break;
			}
		}
		if(allFilled) {
			// The label is recomputed every tick, so it swaps between the two texts as slots fill
			// and empty.
			IButton.field_146126_j = TT.getText("ItemMagicJade.craftup");
		}else {
			IButton.field_146126_j = TT.getText("ItemMagicJade.craftup1");
		}
	}
}
