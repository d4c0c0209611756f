// Stand-in (skeleton) for project.studio.manametalmod.bosssummon.BossSummonCore.
package project.studio.manametalmod.bosssummon;

public class BossSummonCore {
}
