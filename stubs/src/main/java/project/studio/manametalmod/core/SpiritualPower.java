// Stand-in (skeleton) for project.studio.manametalmod.core.SpiritualPower.
package project.studio.manametalmod.core;

public class SpiritualPower {
}
