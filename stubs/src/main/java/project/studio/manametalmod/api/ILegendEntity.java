// Stand-in (skeleton) for project.studio.manametalmod.api.ILegendEntity.
package project.studio.manametalmod.api;

public class ILegendEntity {
}
