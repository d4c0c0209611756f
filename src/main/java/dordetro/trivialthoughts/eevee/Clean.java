/*
 * Runs periodic entity clean-ups from the server tick. A shared tick counter triggers a full clean
 * when it reaches ttConfig.interval and broadcasts countdown reminders before that. When the
 * threshold option is on, it also cleans early once all worlds together hold too many entities.
 * Each clean goes to GoClean with an id that selects its messages.
 */
package dordetro.trivialthoughts.eevee;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;

import project.studio.manametalmod.MMM;

import dordetro.trivialthoughts.TT;
import dordetro.trivialthoughts.ttConfig;

public class Clean {

	/**
	 * Counts server ticks since the last timed clean; it is static, so every instance shares it,
	 * and a threshold clean does not reset it.
	 */
	private static int interval = 0;
	/**
	 * These are reminder offsets in ticks before the clean, read from ttConfig once when the class
	 * loads, so the config must be loaded first. For example, reminder 600 gives 600, 1200 and
	 * 2400.
	 */
	private static int yuzhi[] = new int[] { ttConfig.reminder, ttConfig.reminder * 2, ttConfig.reminder * 4 };

	/**
	 * Registers on both the FML bus, which carries ServerTickEvent, and the Forge bus; building
	 * two instances would count each tick twice.
	 */
	public Clean() {
		FMLCommonHandler.instance().bus().register(this);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void regularClean(TickEvent.ServerTickEvent event) {
		// Only the START phase counts, so interval rises once per tick.
		if (event.phase == TickEvent.Phase.START) {
			interval++;
			// A reminder fires when interval sits exactly one offset short of the target. With
			// interval 6000 and reminder 600 that happens at ticks 3600, 4800 and 5400, announcing
			// 120, 60 and 30 seconds.
			if (interval + yuzhi[0] == ttConfig.interval || interval + yuzhi[1] == ttConfig.interval
					|| interval + yuzhi[2] == ttConfig.interval) {
				for (Integer i : DimensionManager.getIDs()) {
					MMM.addMessageWorld(DimensionManager.getWorld(i), TT.getText("clean-reminder"),
							(ttConfig.interval - interval) / 20);
				}
			}
			// The timed clean takes priority; the threshold check runs only on ticks where no
			// timed clean happened.
			if (interval >= ttConfig.interval) {
				interval = 0;
				clean(1);
			} else if (ttConfig.isquantitythreshold && interval % 200 == 0) {
				// Every 10 seconds the entities of all worlds are counted against the threshold.
				int count = 0;
				for (Integer i : DimensionManager.getIDs()) {
					count += DimensionManager.getWorld(i).field_72996_f.size();
				}
				if (count > ttConfig.quantitythreshold) {
					clean(2);
				}
			}
		}
	}

	/**
	 * Each call runs GoClean on the calling (server) thread; id picks the message set in GoClean.
	 */
	public static void clean(int id) {
		new GoClean(id).run();
	}

}
