// Stand-in (skeleton) for project.studio.manametalmod.api.IFood.
package project.studio.manametalmod.api;

public interface IFood {
}
