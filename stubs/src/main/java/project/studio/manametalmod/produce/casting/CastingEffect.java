// Stand-in (skeleton) for project.studio.manametalmod.produce.casting.CastingEffect.
package project.studio.manametalmod.produce.casting;

public class CastingEffect {
}
