// Stand-in (skeleton) for project.studio.manametalmod.season.WorldSeason.
package project.studio.manametalmod.season;

public class WorldSeason {
}
