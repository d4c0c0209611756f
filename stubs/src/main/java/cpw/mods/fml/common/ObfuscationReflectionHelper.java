// Stand-in (skeleton) for cpw.mods.fml.common.ObfuscationReflectionHelper.
package cpw.mods.fml.common;

public class ObfuscationReflectionHelper {
}
