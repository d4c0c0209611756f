// Stand-in (skeleton) for project.studio.manametalmod.produce.ProduceCore.
package project.studio.manametalmod.produce;

public class ProduceCore {
}
