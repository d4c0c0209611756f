/*
 * Replaces the archeology screen's per-tick update. While space is held and the inventory reports
 * a non-null item, a power value sweeps between 0 and 134. Pending flash and break effects are
 * also advanced on each tick.
 */
package dordetro.trivialthoughts.GUI.IGUIR;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;

import project.studio.manametalmod.archeology.GuiArcheology;
import project.studio.manametalmod.archeology.TileEntityArcheology;

public class IGUIArcheology extends GuiArcheology {

	public IGUIArcheology(InventoryPlayer playerInv, TileEntityArcheology tile) {
		super(playerInv, tile);
	}

	@Override
	public void func_73876_c() {

		if (!this.field_146297_k.field_71439_g.func_70089_S() || this.field_146297_k.field_71439_g.field_70128_L) {
			this.field_146297_k.field_71439_g.func_71053_j();
		}

		// With no item present, power resets to 0; holding left Ctrl pins it at 134, the cap.
		if (field_146297_k.field_71439_g.field_71071_by.func_70445_o() == null) {
			power = 0;
		} else if (Keyboard.isKeyDown(Keyboard.KEY_SPACE)) {
			field_146297_k.field_71439_g.field_71071_by.func_70453_c(0);
			if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL)) {
				power = 96 + 38;
			} else {
				// Power bounces by 12 per tick: rising from 130 it clamps at 134 and flips
				// isPowerdd, so the next tick gives 122. A and D then nudge it by 4, kept within 0
				// to 134.
				if (isPowerdd) {
					update();
					power -= 12F;
					if (power < 0) {
						power = 0;
						isPowerdd = false;
					}
				} else {
					update();
					power += 12F;
					if (power > 134) {
						power = 134;
						isPowerdd = true;
					}
				}
				if (Keyboard.isKeyDown(Keyboard.KEY_A)) {
					power -= 4;
					if (power < 0) {
						power = 0;
					}
				} else if (Keyboard.isKeyDown(Keyboard.KEY_D)) {
					power += 4;
					if (power > 134) {
						power = 134;
					}
				}
			}
		}

		if (white_slot != -1) {
			white_time--;
			if (white_time < 0) {
				white_time = 0;
				white_slot = -1;
			}
		}

		if (breakItemFX && breaKItem_slot != -1) {
			int id = 0;
			// Slots form a 4x4 grid numbered row by row, so slot 6 is row 1, column 2, drawn at
			// offsets 126, 42 from the screen corner.
			for (int sz = 0; sz < 4; sz++) {
				for (int sx = 0; sx < 4; sx++) {
					if (id == breaKItem_slot) {
						breakblock(field_147003_i + 58 + sx * 34, field_147009_r + 8 + sz * 34, 99, 223);
						this.field_146297_k.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(
								new ResourceLocation(Blocks.field_150359_w.field_149762_H.func_150495_a()), 1.0F));
					}
					id++;
				}
			}
			breakItemFX = false;
			breaKItem_slot = -1;
		}

	}
}
