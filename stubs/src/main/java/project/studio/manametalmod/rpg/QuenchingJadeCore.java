// Stand-in (skeleton) for project.studio.manametalmod.rpg.QuenchingJadeCore.
package project.studio.manametalmod.rpg;

public class QuenchingJadeCore {
}
