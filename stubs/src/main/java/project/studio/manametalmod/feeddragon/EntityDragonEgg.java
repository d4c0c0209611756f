// Stand-in (skeleton) for project.studio.manametalmod.feeddragon.EntityDragonEgg.
package project.studio.manametalmod.feeddragon;

public class EntityDragonEgg {
}
