// Stand-in (skeleton) for project.studio.manametalmod.earlystrength.EarlystrengthCore.
package project.studio.manametalmod.earlystrength;

public class EarlystrengthCore {
}
