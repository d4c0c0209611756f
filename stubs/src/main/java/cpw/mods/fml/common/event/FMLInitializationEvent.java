// Stand-in (skeleton) for cpw.mods.fml.common.event.FMLInitializationEvent.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
