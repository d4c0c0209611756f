// Stand-in for FML 1.7.10's InputEvent (the loader, not rebuilt): key input events posted on the FML bus.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;

public class InputEvent extends Event {
    public static class KeyInputEvent extends InputEvent {
    }
}
