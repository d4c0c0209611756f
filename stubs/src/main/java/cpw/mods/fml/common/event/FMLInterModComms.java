// Stand-in (skeleton) for cpw.mods.fml.common.event.FMLInterModComms.
package cpw.mods.fml.common.event;

public class FMLInterModComms {
}
