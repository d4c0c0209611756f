// Stand-in for the host mod's ExplodeType (not rebuilt): the look of an explosion effect.
package project.studio.manametalmod.fx;

public enum ExplodeType {
    flame1
}
