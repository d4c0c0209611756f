// Stand-in (skeleton) for cpw.mods.fml.client.registry.ClientRegistry.
package cpw.mods.fml.client.registry;

public class ClientRegistry {
}
