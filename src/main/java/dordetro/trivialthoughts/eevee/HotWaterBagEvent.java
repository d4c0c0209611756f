/*
 * Warms players with hot water bags on a timer. The constructor registers the object on the FML
 * event bus, and the tick handler uses the instance field `time` as a counter that fires once
 * every 100 server ticks. On each firing it walks every non-creative player whose temperature is
 * below 40 and uses only the first bag with water whose stored heat is above that temperature. The
 * bag moves the player a tenth of the way toward its heat and loses a hundredth of the gap.
 */
package dordetro.trivialthoughts.eevee;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

import dordetro.trivialthoughts.item.ItemLoader;

public class HotWaterBagEvent {

	int time;

	/**
	 * Each constructed instance registers itself, so building this class twice would run the
	 * handler twice per tick.
	 */
	public HotWaterBagEvent() {
		FMLCommonHandler.instance().bus().register(this);
	}

	@SubscribeEvent
	public void hotevent(TickEvent.ServerTickEvent event) {
		// Counting only the START phase makes the counter advance once per server tick instead of
		// twice.
		if (event.phase == TickEvent.Phase.START) {
			time++;
			if (time >= 100) {
				time = 0;

				List<?> list = MMM.getServerPlayers();
				for (Object o : list) {
					if (o instanceof EntityPlayer) {
						EntityPlayer entityPlayer = (EntityPlayer) o;
						// Players in creative mode are skipped.
						if (!entityPlayer.field_71075_bZ.field_75098_d) {
							ManaMetalModRoot root = MMM.getEntityNBT(entityPlayer);
							float tem = root.mana.getTemperature();
							if (tem < 40) {
								for (int i = 0; i < entityPlayer.field_71071_by.func_70302_i_(); i++) {
									ItemStack itemStack = entityPlayer.field_71071_by.func_70301_a(i);
									if (itemStack != null && itemStack.func_77973_b() == ItemLoader.HotWaterBag
											&& itemStack.func_77942_o()) {
										NBTTagCompound nbt = itemStack.func_77978_p();
										if (nbt.func_74767_n("haswater")) {
											// The bag only helps while it is hotter than the
											// player; a cooler bag is passed over and the scan
											// continues to the next slot.
											if (tem < nbt.func_74760_g("hot")) {
												float hot = nbt.func_74760_g("hot");
												// Example: temperature 20 and bag heat 80 give a gap
												// of 60, so the player goes to 26 and the bag drops
												// to 79.4.
												root.mana.setTemperature(tem + (hot - tem) / 10F);
												nbt.func_74776_a("hot", hot - (hot - tem) / 100F);
												// Only one bag acts per player per firing.
												break;
											}
										}
									}
								}
							}
						}
					}
				}

			}
		}
	}

}
