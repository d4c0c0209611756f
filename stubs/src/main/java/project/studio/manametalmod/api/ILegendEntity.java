// Stand-in for the host mod's ILegendEntity (not rebuilt): marks a legendary entity.
package project.studio.manametalmod.api;

public interface ILegendEntity {
}
