// Stand-in (skeleton) for project.studio.manametalmod.model.ModelCrystalZ.
package project.studio.manametalmod.model;

public class ModelCrystalZ {
}
