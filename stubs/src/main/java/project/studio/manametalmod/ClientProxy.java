// Stand-in (skeleton) for project.studio.manametalmod.ClientProxy.
package project.studio.manametalmod;

public class ClientProxy {
}
