// Stand-in (skeleton) for project.studio.manametalmod.survivalfactor.SurvivalFactorCore.
package project.studio.manametalmod.survivalfactor;

public class SurvivalFactorCore {
}
