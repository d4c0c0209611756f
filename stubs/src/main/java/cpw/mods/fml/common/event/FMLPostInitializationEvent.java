// Stand-in (skeleton) for cpw.mods.fml.common.event.FMLPostInitializationEvent.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {
}
