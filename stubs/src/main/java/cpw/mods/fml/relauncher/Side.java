// Stand-in (skeleton) for cpw.mods.fml.relauncher.Side.
package cpw.mods.fml.relauncher;

public class Side {
}
