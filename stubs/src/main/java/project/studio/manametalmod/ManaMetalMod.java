// Stand-in (skeleton) for project.studio.manametalmod.ManaMetalMod.
package project.studio.manametalmod;

public class ManaMetalMod {
}
