// Stand-in (skeleton) for project.studio.manametalmod.produce.casting.CastingCore.
package project.studio.manametalmod.produce.casting;

public class CastingCore {
}
