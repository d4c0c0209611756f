// Stand-in (skeleton) for cpw.mods.fml.common.registry.GameRegistry.
package cpw.mods.fml.common.registry;

public class GameRegistry {
}
