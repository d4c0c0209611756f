// Stand-in (skeleton) for cpw.mods.fml.relauncher.ReflectionHelper.
package cpw.mods.fml.relauncher;

public class ReflectionHelper {
}
