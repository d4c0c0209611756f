// Stand-in (skeleton) for project.studio.manametalmod.api.IAlcoholItem.
package project.studio.manametalmod.api;

public class IAlcoholItem {
}
