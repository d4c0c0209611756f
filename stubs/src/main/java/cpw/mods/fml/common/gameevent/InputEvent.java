// Stand-in (skeleton) for cpw.mods.fml.common.gameevent.InputEvent.
package cpw.mods.fml.common.gameevent;

public class InputEvent {
}
