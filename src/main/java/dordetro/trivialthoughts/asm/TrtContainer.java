/*
 * Registers a placeholder mod entry with a fixed id and name. It needs no event bus subscriptions
 * and reports that disabling it takes effect only after a restart.
 */
package dordetro.trivialthoughts.asm;

import cpw.mods.fml.common.DummyModContainer;
import cpw.mods.fml.common.LoadController;
import cpw.mods.fml.common.ModContainer;
import cpw.mods.fml.common.ModMetadata;
import cpw.mods.fml.common.eventhandler.EventBus;

import java.util.Collections;

public class TrtContainer extends DummyModContainer {
	public TrtContainer() {
		super(new ModMetadata());
		ModMetadata meta = this.getMetadata();
		meta.modId = "trivialthoughtsasm";
		meta.name = "trivialthoughtsasm";
		meta.version = "";
		meta.authorList = Collections.singletonList("modauthor");
		meta.description = "";
	}

	/**
	 * Returning true reports the container as active without subscribing any handler to the bus.
	 */
	public boolean registerBus(EventBus bus, LoadController controller) {
		return true;
	}

	/**
	 * RESTART tells the loader that turning this entry off applies only on the next launch.
	 */
	public ModContainer.Disableable canBeDisabled() {
		return ModContainer.Disableable.RESTART;
	}
}
