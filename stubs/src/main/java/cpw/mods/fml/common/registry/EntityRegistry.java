// Stand-in (skeleton) for cpw.mods.fml.common.registry.EntityRegistry.
package cpw.mods.fml.common.registry;

public class EntityRegistry {
}
