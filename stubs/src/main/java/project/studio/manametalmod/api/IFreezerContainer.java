// Stand-in (skeleton) for project.studio.manametalmod.api.IFreezerContainer.
package project.studio.manametalmod.api;

public interface IFreezerContainer {
}
