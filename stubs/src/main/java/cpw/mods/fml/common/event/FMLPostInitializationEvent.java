// Stand-in for FML 1.7.10's FMLPostInitializationEvent (the loader, not rebuilt): the post-init stage marker.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {
}
