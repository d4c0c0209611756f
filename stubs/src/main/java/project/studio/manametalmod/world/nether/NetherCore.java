// Stand-in (skeleton) for project.studio.manametalmod.world.nether.NetherCore.
package project.studio.manametalmod.world.nether;

public class NetherCore {
}
