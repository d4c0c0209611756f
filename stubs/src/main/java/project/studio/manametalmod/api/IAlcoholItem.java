// Stand-in for the host mod's IAlcoholItem (not rebuilt): an alcoholic drink; AgingLevel orders the aging steps, Ultra last.
package project.studio.manametalmod.api;

public interface IAlcoholItem {
    enum AgingLevel {
        None, Low, Middle, High, Ultra
    }
}
