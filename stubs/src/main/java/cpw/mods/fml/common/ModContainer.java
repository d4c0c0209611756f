// Stand-in (skeleton) for cpw.mods.fml.common.ModContainer.
package cpw.mods.fml.common;

public class ModContainer {
}
