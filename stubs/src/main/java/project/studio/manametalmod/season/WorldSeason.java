// Stand-in for the host mod's WorldSeason (not rebuilt): holds the current season (settable).
package project.studio.manametalmod.season;

public class WorldSeason {
    public static Season NowSeason = Season.spring;
}
