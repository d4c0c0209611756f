// Stand-in for the host mod's IFreezerContainer (not rebuilt): marks a block that keeps its contents cold.
package project.studio.manametalmod.api;

public interface IFreezerContainer {
}
