// Stand-in (skeleton) for project.studio.manametalmod.feeddragon.DragonSkills.
package project.studio.manametalmod.feeddragon;

public class DragonSkills {
}
