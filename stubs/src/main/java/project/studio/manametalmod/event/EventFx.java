// Stand-in for the host mod's EventFx (not rebuilt): a player can drink blood (vampire) when the record has a blood capacity.
package project.studio.manametalmod.event;

import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

public class EventFx {
    public static boolean canVampire(ManaMetalModRoot root) {
        return root != null && root.carrer.bloodDataMax > 0;
    }
}
