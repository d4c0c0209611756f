// Stand-in (skeleton) for project.studio.manametalmod.fx.ExplodeType.
package project.studio.manametalmod.fx;

public class ExplodeType {
}
