/*
 * Turns nearby players' mana into magic energy and feeds it to a consumer directly above. On the
 * server, while the block is not redstone-powered, each tick advances a 20-tick timer that pulls
 * mana from qualifying players into a buffer capped at 30000. On every tick, powered or not and on
 * either side, up to 500 energy is pushed upward. The fill level is then mirrored into the mana
 * field and into block metadata 0 to 10, and the block is marked for update so the NBT-based
 * description packet refreshes clients.
 */
package dordetro.trivialthoughts.tileentity;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magicenergy.IMagicEnergyMaker;
import project.studio.manametalmod.magicenergy.IMagicEnergyUse;
import project.studio.manametalmod.magicenergy.MagicEnergy;

import dordetro.trivialthoughts.ttConfig;

public class TileEntityMPConverter extends TileEntity implements IMagicEnergyMaker {
	/**
	 * Buffer is clamped to 30000 in collectPlayerMana, matching getMaxEnergy.
	 */
	MagicEnergy energy = new MagicEnergy(0);

	/**
	 * Copy of the energy amount taken after each output; it sets the metadata fill level.
	 */
	public int mana = 0;

	/**
	 * Tick counter for the collection cycle, reset to 0 each time it reaches a multiple of 20.
	 */
	public short workInterval = 0;

	/**
	 * Fraction of a player's maximum mana they must hold before being drained; at 0.8, a player
	 * with 1000 max needs at least 800.
	 */
	public float bili = 0.8F;

	@Override
	public Packet func_145844_m() {
		NBTTagCompound nbttagcompound = new NBTTagCompound();
		this.func_145841_b(nbttagcompound);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 0, nbttagcompound);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
		super.onDataPacket(net, packet);
		NBTTagCompound tag = packet.func_148857_g();
		this.func_145839_a(tag);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		// The energy object reads and writes its own keys in the same compound as the tile's
		// fields.
		energy.readFromNBT(nbt);
		super.func_145839_a(nbt);
		// The current field values are passed as fallbacks for keys that are missing.
		mana = NBTHelp.getIntSafe("mana", nbt, mana);
		workInterval = NBTHelp.getShortSafe("workInterval", nbt, workInterval);
		bili = NBTHelp.getFloatSafe("bili", nbt, bili);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		energy.writeToNBT(nbt);
		super.func_145841_b(nbt);
		nbt.func_74768_a("mana", mana);
		nbt.func_74777_a("workInterval", workInterval);
		nbt.func_74776_a("bili", bili);
	}

	@Override
	public void func_145845_h() {
		if (!field_145850_b.field_72995_K && !field_145850_b.func_72864_z(field_145851_c, field_145848_d, field_145849_e))// 服务端且未被红石充能
		{
			collectPlayerMana();
			outputEnergy();
		} else {
			outputEnergy();
		}
	}

	public void collectPlayerMana() {
		workInterval++;
		if (workInterval % 20 == 0) {
			workInterval = 0;

			// A full buffer skips the player scan entirely, so no one loses mana that cycle.
			if (energy.getEnergy() == 30000) {
				return;
			}
			List<EntityPlayer> list = MMM.findPlayers(this.field_145850_b, this.field_145851_c, this.field_145848_d,
					this.field_145849_e, 10);
			int playernum = 0;
			for (EntityPlayer player : list) {
				ManaMetalModRoot manaroot = MMM.getEntityNBT(player);
				// Mana is taken only from players at or above the bili threshold, and only when
				// removing ttConfig.MPCConsume succeeds.
				if (manaroot.mana.getMana() >= manaroot.mana.getMagicMax() * bili
						&& MMM.removePlayerMana(MMM.getEntityNBT(player), ttConfig.MPCConsume)) {
					if (energy.getEnergy() < 30000) {
						energy.addEnergy(ttConfig.MPCOutput);
						playernum++;
					}
					if (energy.getEnergy() > 30000) {
						energy.setEnergy(30000);
					}
				}
			}

			// With 1 to 4 contributors, a bonus of MPCOutput * (5 - playernum) makes the total 5 *
			// MPCOutput before clamping: 1 player gives 1 + 4 and 3 players give 3 + 2. Five or
			// more players give one MPCOutput each.
			if (playernum > 0 && playernum < 5) {
				if (energy.getEnergy() < 30000) {
					energy.addEnergy(ttConfig.MPCOutput * (5 - playernum));
				}
				if (energy.getEnergy() > 30000) {
					energy.setEnergy(30000);
				}
			}
		}
	}

	public void outputEnergy() {
		TileEntity tileEntity = field_145850_b.func_147438_o(field_145851_c, field_145848_d + 1,
				field_145849_e);
		if (tileEntity instanceof IMagicEnergyUse) {
			IMagicEnergyUse magicEnergyUse = (IMagicEnergyUse) tileEntity;
			if (magicEnergyUse.needEnergy()) {
				// Moves up to MaxOut (500) from this buffer into the consumer, then notifies it.
				magicEnergyUse.getEnergy().moveEnergy(energy, magicEnergyUse, this.MaxOut(this));
				magicEnergyUse.onImportEnergy();
			}
		}
		this.mana = energy.getEnergy();
		if (mana == 0) {
			field_145850_b.func_72921_c(this.field_145851_c, this.field_145848_d, this.field_145849_e, 0, 2);
		} else {
			// Each 3333 units raises the level by one: 1 gives 1, 3333 gives 2 and 30000 gives 10;
			// the cap covers anything larger.
			int meta = 1 + mana / 3333;
			if (meta > 10) {
				meta = 10;
			}
			field_145850_b.func_72921_c(this.field_145851_c, this.field_145848_d, this.field_145849_e, meta, 2);
		}
		// Marks the block for update so the description packet resends the new state.
		field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
	}

	@Override
	public boolean canOut() {
		return true;
	}

	@Override
	public int MaxOut(TileEntity tileEntity) {
		return 500;
	}

	@Override
	public int getMaxEnergy() {
		return 30000;
	}

	@Override
	public MagicEnergy getEnergy() {
		return this.energy;
	}

}
