// Stand-in (skeleton) for cpw.mods.fml.common.gameevent.PlayerEvent.
package cpw.mods.fml.common.gameevent;

public class PlayerEvent {
}
