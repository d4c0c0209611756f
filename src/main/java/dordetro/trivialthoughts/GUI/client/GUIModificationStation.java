/*
 * Draws and drives a client screen for the weapon in slot 0 of the container's tile entity. The
 * screen has fifteen skill cells in five columns of three, plus two larger boxes numbered 16 and
 * 17. getblock turns a mouse position into a cell number, and both the click handler and the hover
 * code act on that number. The background pass paints the panel and then, through drawblock, the
 * cells the weapon's level unlocks and frames around its chosen skills. Clicks send
 * NWModificationStation packets to the server, and hovering builds a tooltip list that drawskill
 * fills per weapon class.
 */
package dordetro.trivialthoughts.GUI.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import dordetro.trivialthoughts.GUI.container.ModificationStation;
import dordetro.trivialthoughts.TT;
import dordetro.trivialthoughts.TrivialThoughts;
import dordetro.trivialthoughts.item.secondary.ISWeaponIII;
import dordetro.trivialthoughts.item.secondary.ItemAncientPotion;
import dordetro.trivialthoughts.item.secondary.ItemBigSword;
import dordetro.trivialthoughts.item.secondary.ItemHarp;
import dordetro.trivialthoughts.item.secondary.ItemHeavyCrossbow;
import dordetro.trivialthoughts.item.secondary.ItemHorn;
import dordetro.trivialthoughts.network.NWModificationStation;

@SideOnly(Side.CLIENT)
public class GUIModificationStation extends GuiContainer
{
	/**
	 * One texture holds the 242x236 panel and, from v=236 down, the cell icons, selection frame
	 * and upgrade button that drawblock copies out.
	 */
	private static final ResourceLocation GUI = new ResourceLocation("trivialthoughts:textures/GUI/WeaponModificationStation.png");
	/**
	 * Static, so it holds the container of whichever instance was constructed last; every method
	 * reads the weapon through con.te.itemStack[0].
	 */
	private static ModificationStation con;

	public GUIModificationStation(Container container)
	{
		super(container);
		// Panel size matches the texture region copied in the background pass; all hit boxes below
		// are offsets from the panel's top-left corner.
		this.field_146999_f = 242;
		this.field_147000_g = 236;
		// The cast throws ClassCastException if this screen is built with any other container
		// type.
		con = (ModificationStation) container;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(GUI);
		this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
		// Cells are drawn after the panel so they cover it.
		drawblock(TT.getSWeaponLV(con.te.itemStack[0]));
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
	{
		super.func_73864_a(mouseX, mouseY, mouseButton);

		int lv = TT.getSWeaponLV(con.te.itemStack[0]);
		int block = getblock(mouseX, mouseY);
		// A hit on any cell sends action 0 with the cell number 1 to 17, with no level check here.
		// Only when no cell is hit does the upgrade area (3..38 by 11..29, bounds exclusive) send
		// action 1, and only with a weapon present below level 15.
		if(block != -1)
			TrivialThoughts.network.sendToServer(new NWModificationStation(0, block));
		else if(con.te.itemStack[0] != null && lv < 15 && mouseX > field_147003_i + 3 && mouseY > field_147009_r + 11 && mouseX < field_147003_i + 38 && mouseY < field_147009_r + 29)
			TrivialThoughts.network.sendToServer(new NWModificationStation(1, 0));
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		super.func_73863_a(mouseX, mouseY, partialTicks);
		// One list is shared by every branch and drawn only where drawHoveringText is called.
		List<String> list = new ArrayList<String>();
		int block = getblock(mouseX, mouseY);
		if(block != -1)
		{
			ItemStack itemStack = con.te.itemStack[0];
			if(itemStack != null)
			{
				int lv = TT.getSWeaponLV(itemStack);
				// A cell is locked when its number exceeds the level. At level 15 or above, every
				// cell, including 16 and 17, goes to the skill text instead. Example: level 4
				// locks cells 5 to 17.
				if(lv < 15 && block > lv)
				{
					list.add(TT.getText("weaponlock"));
					// For ISWeaponIII weapons, the second line names the level that unlocks the
					// cell: the cell number itself, or 15 for boxes 16 and 17.
					if(itemStack.func_77973_b() instanceof ISWeaponIII)
						if(block < 15)
							list.add(TT.getTexts("weaponlock1", String.valueOf(block)));
						else
							list.add(TT.getTexts("weaponlock1", "15"));
					else
						list.add(TT.getText("weaponlock2"));
				}
				else
				{
					int[] skills = TT.getSWeaponSkill(con.te.itemStack[0]);

					// For cells 1 to 15, the column is (block-1)/3, which indexes skills[0..4],
					// and the row is (block-1)%3+1, which must equal the stored choice. For cell 8
					// that is column 2, row 2, so it reads as chosen when skills[2] is 2. Boxes 16
					// and 17 instead compare skills[5] with 1 and 2.
					if(block != 16 && block != 17)
						if((block - 1) % 3 + 1 == skills[(block - 1) / 3])
							list.add(TT.getText("weaponchooseT"));
						else
							list.add(TT.getText("weaponchooseF"));
					else if((skills[5] == 1 && block == 16) || (skills[5] == 2 && block == 17))
						list.add(TT.getText("weaponchooseT"));
					else
						list.add(TT.getText("weaponchooseF"));

					// Description lines are appended after the chosen or not-chosen line.
					drawskill(itemStack, block, list);
				}
			}
			else
				list.add(TT.getText("weaponlocknull"));
			// Drawn for any hovered cell, including when the slot is empty.
			drawHoveringText(list, mouseX, mouseY, this.field_146289_q);
		}
		else
		{

			// The help area (5..32 by 55..75) shows three fixed tip lines.
			if(mouseX > field_147003_i + 5 && mouseY > field_147009_r + 55 && mouseX < field_147003_i + 32 && mouseY < field_147009_r + 75)
			{
				list.add(TT.getText("weapontips1"));
				list.add(TT.getText("weapontips2"));
				list.add(TT.getText("weapontips3"));
				drawHoveringText(list, mouseX, mouseY, this.field_146289_q);
			}

			ItemStack itemStack = con.te.itemStack[0];
			int lv = TT.getSWeaponLV(itemStack);
			// The upgrade tooltip covers the same area as the click and the drawn button, but only
			// for ISWeaponIII weapons below level 15. It shows only if TT.getWeaponMaterial
			// returns a stack for this level. The stack's count, display name and
			// TT.getWeaponuplv(lv) are filled into the weapontips4 text.
			if(lv < 15 && itemStack != null && (itemStack.func_77973_b() instanceof ISWeaponIII) && mouseX > field_147003_i + 3 && mouseY > field_147009_r + 11 && mouseX < field_147003_i + 38 && mouseY < field_147009_r + 29)
			{
				ItemStack stack = TT.getWeaponMaterial(lv);
				if(stack != null)
				{
					list.add(TT.getTexts("weapontips4", stack.field_77994_a, stack.func_82833_r(), TT.getWeaponuplv(lv)));
					drawHoveringText(list, mouseX, mouseY, this.field_146289_q);
				}
			}

		}
	}

	/**
	 * Appends the description for a hovered cell, chosen by the weapon's class and the cell
	 * number; any other item class adds nothing. Boxes 16 and 17 get a header that joins the
	 * weapontype2 text with a per-class name, followed by a description wrapped to 200 px, or 220
	 * px for box 17 of the crossbow and horn. Cells 1 to 15 are chosen by row only, so each row
	 * shows the same two lines in all five columns.
	 */
	public void drawskill(ItemStack itemStack, int block, List<String> list)
	{
		if(itemStack.func_77973_b() instanceof ItemAncientPotion)
		{
			if(block == 16)
			{
				list.add(TT.getText("weapontype2") + TT.getText("weaponItemAncientPotion4"));
				list.addAll(field_146289_q.func_78271_c(TT.getText("weaponItemAncientPotion5"), 200));
			}
			else if(block == 17)
			{
				list.add(TT.getText("weapontype2") + TT.getText("weaponItemAncientPotion6"));
				list.addAll(field_146289_q.func_78271_c(TT.getText("weaponItemAncientPotion7"), 200));
			}
			else
			{
				// Row index 0, 1 or 2; cell 7 gives (7-1)%3 = 0, the top row.
				int type = (block - 1) % 3;
				if(type == 0)
				{
					list.add(TT.getText("weaponItemAncientPotion1"));
					list.add(TT.getText("weaponItemAncientPotion1-1"));
				}
				else if(type == 1)
				{
					list.add(TT.getText("weaponItemAncientPotion2"));
					list.add(TT.getText("weaponItemAncientPotion2-1"));
				}
				else if(type == 2)
				{
					list.add(TT.getText("weaponItemAncientPotion3"));
					list.add(TT.getText("weaponItemAncientPotion3-1"));
				}
			}
		}
		else if(itemStack.func_77973_b() instanceof ItemBigSword)
		{
			if(block == 16)
			{
				list.add(TT.getText("weapontype2") + TT.getText("weaponItemBigSword4"));
				list.addAll(field_146289_q.func_78271_c(TT.getText("weaponItemBigSword5"), 200));
			}
			else if(block == 17)
			{
				list.add(TT.getText("weapontype2") + TT.getText("weaponItemBigSword6"));
				list.addAll(field_146289_q.func_78271_c(TT.getText("weaponItemBigSword7"), 200));
			}
			else
			{
				int type = (block - 1) % 3;
				if(type == 0)
				{
					list.add(TT.getText("weaponItemBigSword1"));
					list.add(TT.getText("weaponItemBigSword1-1"));
				}
				else if(type == 1)
				{
					list.add(TT.getText("weaponItemBigSword2"));
					list.add(TT.getText("weaponItemBigSword2-1"));
				}
				else if(type == 2)
				{
					list.add(TT.getText("weaponItemBigSword3"));
					list.add(TT.getText("weaponItemBigSword3-1"));
				}
			}
		}
		else if(itemStack.func_77973_b() instanceof ItemHarp)
		{
			if(block == 16)
			{
				list.add(TT.getText("weapontype2") + TT.getText("weaponItemHarp4"));
				list.addAll(field_146289_q.func_78271_c(TT.getText("weaponItemHarp5"), 200));
			}
			else if(block == 17)
			{
				list.add(TT.getText("weapontype2") + TT.getText("weaponItemHarp6"));
				list.addAll(field_146289_q.func_78271_c(TT.getText("weaponItemHarp7"), 200));
			}
			else
			{
				int type = (block - 1) % 3;
				if(type == 0)
				{
					list.add(TT.getText("weaponItemHarp1"));
					list.add(TT.getText("weaponItemHarp1-1"));
				}
				else if(type == 1)
				{
					list.add(TT.getText("weaponItemHarp2"));
					list.add(TT.getText("weaponItemHarp2-1"));
				}
				else if(type == 2)
				{
					list.add(TT.getText("weaponItemHarp3"));
					list.add(TT.getText("weaponItemHarp3-1"));
				}
			}
		}
		else if(itemStack.func_77973_b() instanceof ItemHeavyCrossbow)
		{
			if(block == 16)
			{
				list.add(TT.getText("weapontype2") + TT.getText("weaponItemHeavyCrossbow4"));
				list.addAll(field_146289_q.func_78271_c(TT.getText("weaponItemHeavyCrossbow5"), 200));
			}
			else if(block == 17)
			{
				list.add(TT.getText("weapontype2") + TT.getText("weaponItemHeavyCrossbow6"));
				list.addAll(field_146289_q.func_78271_c(TT.getText("weaponItemHeavyCrossbow7"), 220));
			}
			else
			{
				int type = (block - 1) % 3;
				if(type == 0)
				{
					list.add(TT.getText("weaponItemHeavyCrossbow1"));
					list.add(TT.getText("weaponItemHeavyCrossbow1-1"));
				}
				else if(type == 1)
				{
					list.add(TT.getText("weaponItemHeavyCrossbow2"));
					list.add(TT.getText("weaponItemHeavyCrossbow2-1"));
				}
				else if(type == 2)
				{
					list.add(TT.getText("weaponItemHeavyCrossbow3"));
					list.add(TT.getText("weaponItemHeavyCrossbow3-1"));
				}
			}
		}
		else if(itemStack.func_77973_b() instanceof ItemHorn)
		{
			if(block == 16)
			{
				list.add(TT.getText("weapontype2") + TT.getText("weaponItemHorn4"));
				list.addAll(field_146289_q.func_78271_c(TT.getText("weaponItemHorn5"), 200));
			}
			else if(block == 17)
			{
				list.add(TT.getText("weapontype2") + TT.getText("weaponItemHorn6"));
				list.addAll(field_146289_q.func_78271_c(TT.getText("weaponItemHorn7"), 220));
			}
			else
			{
				// The horn is the exception in its third row. There the cell number itself picks
				// one of five key pairs, so cells 3, 6, 9, 12 and 15 each show different text.
				int type = (block - 1) % 3;
				if(type == 0)
				{
					list.add(TT.getText("weaponItemHorn1"));
					list.add(TT.getText("weaponItemHorn1-1"));
				}
				else if(type == 1)
				{
					list.add(TT.getText("weaponItemHorn2"));
					list.add(TT.getText("weaponItemHorn2-1"));
				}
				else if(type == 2)
					if(block == 3)
					{
						list.add(TT.getText("weaponItemHorn3"));
						list.add(TT.getText("weaponItemHorn3-1"));
					}
					else if(block == 6)
					{
						list.add(TT.getText("weaponItemHorn3-2"));
						list.add(TT.getText("weaponItemHorn3-3"));
					}
					else if(block == 9)
					{
						list.add(TT.getText("weaponItemHorn3-4"));
						list.add(TT.getText("weaponItemHorn3-5"));
					}
					else if(block == 12)
					{
						list.add(TT.getText("weaponItemHorn3-6"));
						list.add(TT.getText("weaponItemHorn3-7"));
					}
					else if(block == 15)
					{
						list.add(TT.getText("weaponItemHorn3-8"));
						list.add(TT.getText("weaponItemHorn3-9"));
					}
			}
		}
	}

	/**
	 * Paints the unlock state for level lv at the panel corner, recomputed from the screen and
	 * panel sizes. lv above 15 is clamped to 15, and lv 0 or less draws no cells.
	 */
	public void drawblock(int lv)
	{
		int x = (this.field_146294_l - field_146999_f) / 2;
		int y = (this.field_146295_m - field_147000_g) / 2;
		int[] skill = TT.getSWeaponSkill(con.te.itemStack[0]);
		if(lv > 15)
			lv = 15;

		// The upgrade button image (34x17 from u=78, v=236) appears only for ISWeaponIII weapons
		// below level 15.
		if(con.te.itemStack[0] != null && con.te.itemStack[0].func_77973_b() instanceof ISWeaponIII && lv < 15)
			func_73729_b(x + 4, y + 12, 78, 236, 34, 17);

		// Each box gets a one-pixel outline of four lines taken from the texture pixel at (4,3).
		// It is left out only at level 15 when skills[5] equals the box's value: 1 for box 16, 2
		// for box 17.
		if(lv < 15 || skill[5] != 1)
		{
			func_73729_b(x + 74, y + 102, 4, 3, 32, 1);
			func_73729_b(x + 74, y + 133, 4, 3, 32, 1);
			func_73729_b(x + 74, y + 103, 4, 3, 1, 30);
			func_73729_b(x + 105, y + 103, 4, 3, 1, 30);
		}

		if(lv < 15 || skill[5] != 2)
		{
			func_73729_b(x + 136, y + 102, 4, 3, 32, 1);
			func_73729_b(x + 136, y + 133, 4, 3, 32, 1);
			func_73729_b(x + 136, y + 103, 4, 3, 1, 30);
			func_73729_b(x + 167, y + 103, 4, 3, 1, 30);
		}

		// Cases fall through with no break until case 1, so level n draws cells n down to 1.
		// Example: lv 5 draws cell 5 (x 106, y 34), then 4, 3, 2 and 1. The row icon comes from
		// u=0, 19 or 38. When skill[column] equals the row number 1 to 3, a 20x20 frame from u=57
		// is drawn one pixel up and left of the 18x18 icon.
		switch(lv)
		{
		case 15:
			func_73729_b(x + 214, y + 59, 38, 236, 18, 18);
			if(skill[4] == 3)
				func_73729_b(x + 213, y + 58, 57, 236, 20, 20);
		case 14:
			func_73729_b(x + 214, y + 34, 19, 236, 18, 18);
			if(skill[4] == 2)
				func_73729_b(x + 213, y + 33, 57, 236, 20, 20);
		case 13:
			func_73729_b(x + 214, y + 9, 0, 236, 18, 18);
			if(skill[4] == 1)
				func_73729_b(x + 213, y + 8, 57, 236, 20, 20);
		case 12:
			func_73729_b(x + 178, y + 59, 38, 236, 18, 18);
			if(skill[3] == 3)
				func_73729_b(x + 177, y + 58, 57, 236, 20, 20);
		case 11:
			func_73729_b(x + 178, y + 34, 19, 236, 18, 18);
			if(skill[3] == 2)
				func_73729_b(x + 177, y + 33, 57, 236, 20, 20);
		case 10:
			func_73729_b(x + 178, y + 9, 0, 236, 18, 18);
			if(skill[3] == 1)
				func_73729_b(x + 177, y + 8, 57, 236, 20, 20);
		case 9:
			func_73729_b(x + 142, y + 59, 38, 236, 18, 18);
			if(skill[2] == 3)
				func_73729_b(x + 141, y + 58, 57, 236, 20, 20);
		case 8:
			func_73729_b(x + 142, y + 34, 19, 236, 18, 18);
			if(skill[2] == 2)
				func_73729_b(x + 141, y + 33, 57, 236, 20, 20);
		case 7:
			func_73729_b(x + 142, y + 9, 0, 236, 18, 18);
			if(skill[2] == 1)
				func_73729_b(x + 141, y + 8, 57, 236, 20, 20);
		case 6:
			func_73729_b(x + 106, y + 59, 38, 236, 18, 18);
			if(skill[1] == 3)
				func_73729_b(x + 105, y + 58, 57, 236, 20, 20);
		case 5:
			func_73729_b(x + 106, y + 34, 19, 236, 18, 18);
			if(skill[1] == 2)
				func_73729_b(x + 105, y + 33, 57, 236, 20, 20);
		case 4:
			func_73729_b(x + 106, y + 9, 0, 236, 18, 18);
			if(skill[1] == 1)
				func_73729_b(x + 105, y + 8, 57, 236, 20, 20);
		case 3:
			func_73729_b(x + 70, y + 59, 38, 236, 18, 18);
			if(skill[0] == 3)
				func_73729_b(x + 69, y + 58, 57, 236, 20, 20);
		case 2:
			func_73729_b(x + 70, y + 34, 19, 236, 18, 18);
			if(skill[0] == 2)
				func_73729_b(x + 69, y + 33, 57, 236, 20, 20);
		case 1:
			func_73729_b(x + 70, y + 9, 0, 236, 18, 18);
			if(skill[0] == 1)
				func_73729_b(x + 69, y + 8, 57, 236, 20, 20);
			break;
		}
	}

	/**
	 * Returns the cell under the mouse, 1 to 17, or -1. Cells 1 to 15 are 18x18 interiors tested
	 * with strict bounds. Columns start at x offsets 69, 105, 141, 177 and 213, and rows at y
	 * offsets 8, 33 and 58. Cells are numbered down each column, so cell = column*3 + row + 1; for
	 * example, (110, 40) from the corner is column 1, row 1, cell 5. Boxes 16 and 17 span 73..106
	 * and 135..168 by 101..134.
	 */
	public int getblock(int mouseX, int mouseY)
	{
		if(mouseX > field_147003_i + 69 && mouseX < field_147003_i + 88 && mouseY > field_147009_r + 8 && mouseY < field_147009_r + 27)
			return 1;
		else if(mouseX > field_147003_i + 69 && mouseX < field_147003_i + 88 && mouseY > field_147009_r + 33 && mouseY < field_147009_r + 52)
			return 2;
		else if(mouseX > field_147003_i + 69 && mouseX < field_147003_i + 88 && mouseY > field_147009_r + 58 && mouseY < field_147009_r + 77)
			return 3;
		else if(mouseX > field_147003_i + 105 && mouseX < field_147003_i + 124 && mouseY > field_147009_r + 8 && mouseY < field_147009_r + 27)
			return 4;
		else if(mouseX > field_147003_i + 105 && mouseX < field_147003_i + 124 && mouseY > field_147009_r + 33 && mouseY < field_147009_r + 52)
			return 5;
		else if(mouseX > field_147003_i + 105 && mouseX < field_147003_i + 124 && mouseY > field_147009_r + 58 && mouseY < field_147009_r + 77)
			return 6;
		else if(mouseX > field_147003_i + 141 && mouseX < field_147003_i + 160 && mouseY > field_147009_r + 8 && mouseY < field_147009_r + 27)
			return 7;
		else if(mouseX > field_147003_i + 141 && mouseX < field_147003_i + 160 && mouseY > field_147009_r + 33 && mouseY < field_147009_r + 52)
			return 8;
		else if(mouseX > field_147003_i + 141 && mouseX < field_147003_i + 160 && mouseY > field_147009_r + 58 && mouseY < field_147009_r + 77)
			return 9;
		else if(mouseX > field_147003_i + 177 && mouseX < field_147003_i + 196 && mouseY > field_147009_r + 8 && mouseY < field_147009_r + 27)
			return 10;
		else if(mouseX > field_147003_i + 177 && mouseX < field_147003_i + 196 && mouseY > field_147009_r + 33 && mouseY < field_147009_r + 52)
			return 11;
		else if(mouseX > field_147003_i + 177 && mouseX < field_147003_i + 196 && mouseY > field_147009_r + 58 && mouseY < field_147009_r + 77)
			return 12;
		else if(mouseX > field_147003_i + 213 && mouseX < field_147003_i + 232 && mouseY > field_147009_r + 8 && mouseY < field_147009_r + 27)
			return 13;
		else if(mouseX > field_147003_i + 213 && mouseX < field_147003_i + 232 && mouseY > field_147009_r + 33 && mouseY < field_147009_r + 52)
			return 14;
		else if(mouseX > field_147003_i + 213 && mouseX < field_147003_i + 232 && mouseY > field_147009_r + 58 && mouseY < field_147009_r + 77)
			return 15;
		else if(mouseX > field_147003_i + 73 && mouseX < field_147003_i + 106 && mouseY > field_147009_r + 101 && mouseY < field_147009_r + 134)
			return 16;
		else if(mouseX > field_147003_i + 135 && mouseX < field_147003_i + 168 && mouseY > field_147009_r + 101 && mouseY < field_147009_r + 134)
			return 17;
		// -1 means nothing was hit, so the click and hover code fall back to the upgrade and help
		// areas.
		return -1;
	}
}
