// Stand-in for the host mod's Season (not rebuilt): the four seasons.
package project.studio.manametalmod.season;

public enum Season {
    spring, summer, autumn, winter
}
