// Stand-in for FML 1.7.10's LoadController (the loader, not rebuilt): only passed to ModContainer.registerBus here.
package cpw.mods.fml.common;

public class LoadController {
}
