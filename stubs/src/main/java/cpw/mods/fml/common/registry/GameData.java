// Stand-in (skeleton) for cpw.mods.fml.common.registry.GameData.
package cpw.mods.fml.common.registry;

public class GameData {
}
