// Stand-in (skeleton) for project.studio.manametalmod.mob.MobChest.
package project.studio.manametalmod.mob;

public class MobChest {
}
