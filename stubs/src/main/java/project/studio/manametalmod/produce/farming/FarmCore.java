// Stand-in (skeleton) for project.studio.manametalmod.produce.farming.FarmCore.
package project.studio.manametalmod.produce.farming;

public class FarmCore {
}
