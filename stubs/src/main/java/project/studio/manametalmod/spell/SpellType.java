// Stand-in for the host mod's SpellType (not rebuilt): the kinds of attack spell the mod passes on with damage.
package project.studio.manametalmod.spell;

public enum SpellType {
    Crash, Hacking, Puncture, Energy, Sonic, Destroy, Earthquake
}
