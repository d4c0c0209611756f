// Stand-in (skeleton) for project.studio.manametalmod.Lapuda.LapudaCore.
package project.studio.manametalmod.Lapuda;

public class LapudaCore {
}
