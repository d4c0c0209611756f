// Stand-in for the host mod's IEntityData (not rebuilt): an entity with shields; getShield()[0] is the damage share it blocks, [1] its gold shield.
package project.studio.manametalmod.api;

public interface IEntityData {
    float[] getShield();
}
