// Stand-in (skeleton) for project.studio.manametalmod.treasurehunt.TreasurehuntCore.
package project.studio.manametalmod.treasurehunt;

public class TreasurehuntCore {
}
