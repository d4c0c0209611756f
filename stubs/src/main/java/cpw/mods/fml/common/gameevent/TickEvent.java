// Stand-in (skeleton) for cpw.mods.fml.common.gameevent.TickEvent.
package cpw.mods.fml.common.gameevent;

public class TickEvent {
}
