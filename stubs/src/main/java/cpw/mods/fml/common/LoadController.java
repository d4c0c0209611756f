// Stand-in (skeleton) for cpw.mods.fml.common.LoadController.
package cpw.mods.fml.common;

public class LoadController {
}
