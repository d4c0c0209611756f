// Stand-in for FML 1.7.10's FMLInitializationEvent (the loader, not rebuilt): the init stage marker.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
