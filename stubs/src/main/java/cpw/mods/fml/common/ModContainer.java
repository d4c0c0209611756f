// Stand-in for FML 1.7.10's ModContainer (the loader, not rebuilt): what the loader asks of a mod container.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public interface ModContainer {
    enum Disableable { YES, RESTART, NEVER, DEPENDENCIES }

    boolean registerBus(EventBus bus, LoadController controller);

    Disableable canBeDisabled();
}
