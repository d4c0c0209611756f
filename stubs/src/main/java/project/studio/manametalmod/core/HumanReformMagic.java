// Stand-in (skeleton) for project.studio.manametalmod.core.HumanReformMagic.
package project.studio.manametalmod.core;

public class HumanReformMagic {
}
