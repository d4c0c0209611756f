// Stand-in (skeleton) for cpw.mods.fml.common.eventhandler.EventPriority.
package cpw.mods.fml.common.eventhandler;

public class EventPriority {
}
