// Stand-in (skeleton) for project.studio.manametalmod.model.SmodelBlossRune.
package project.studio.manametalmod.model;

public class SmodelBlossRune {
}
