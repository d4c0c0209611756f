// Stand-in for FML 1.7.10's DummyModContainer (the loader, not rebuilt): a container that only carries its metadata.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class DummyModContainer implements ModContainer {
    private final ModMetadata md;

    public DummyModContainer(ModMetadata md) {
        this.md = md;
    }

    public ModMetadata getMetadata() { return md; }

    public boolean registerBus(EventBus bus, LoadController controller) { return false; }

    public Disableable canBeDisabled() { return Disableable.NEVER; }
}
