// Stand-in (skeleton) for project.studio.manametalmod.model.ModelDragon.
package project.studio.manametalmod.model;

public class ModelDragon {
}
