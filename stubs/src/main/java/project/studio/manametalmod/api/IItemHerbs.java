// Stand-in (skeleton) for project.studio.manametalmod.api.IItemHerbs.
package project.studio.manametalmod.api;

public class IItemHerbs {
}
