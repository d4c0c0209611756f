// Stand-in (skeleton) for project.studio.manametalmod.api.IEntityData.
package project.studio.manametalmod.api;

public class IEntityData {
}
