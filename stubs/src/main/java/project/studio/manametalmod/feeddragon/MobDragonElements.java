// Stand-in (skeleton) for project.studio.manametalmod.feeddragon.MobDragonElements.
package project.studio.manametalmod.feeddragon;

public class MobDragonElements {
}
