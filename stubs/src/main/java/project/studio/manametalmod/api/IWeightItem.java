// Stand-in (skeleton) for project.studio.manametalmod.api.IWeightItem.
package project.studio.manametalmod.api;

public interface IWeightItem {
}
