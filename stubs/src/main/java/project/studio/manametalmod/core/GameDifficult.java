// Stand-in (skeleton) for project.studio.manametalmod.core.GameDifficult.
package project.studio.manametalmod.core;

public class GameDifficult {
}
