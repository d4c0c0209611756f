// Stand-in (skeleton) for cpw.mods.fml.common.FMLCommonHandler.
package cpw.mods.fml.common;

public class FMLCommonHandler {
}
