// Stand-in (skeleton) for cpw.mods.fml.common.eventhandler.EventBus.
package cpw.mods.fml.common.eventhandler;

public class EventBus {
}
