// Stand-in (skeleton) for project.studio.manametalmod.tileentity.TileEntityManaMetalInjection.
package project.studio.manametalmod.tileentity;

public class TileEntityManaMetalInjection {
}
