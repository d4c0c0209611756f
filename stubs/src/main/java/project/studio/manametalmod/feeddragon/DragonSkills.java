// Stand-in for the host mod's DragonSkills (not rebuilt): skills a pet dragon can have.
package project.studio.manametalmod.feeddragon;

public enum DragonSkills {
    Intimacy
}
