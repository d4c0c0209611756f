// Stand-in (skeleton) for project.studio.manametalmod.season.Season.
package project.studio.manametalmod.season;

public class Season {
}
