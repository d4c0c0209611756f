// Stand-in (skeleton) for cpw.mods.fml.client.registry.RenderingRegistry.
package cpw.mods.fml.client.registry;

public class RenderingRegistry {
}
