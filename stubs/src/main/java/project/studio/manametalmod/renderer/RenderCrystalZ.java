// Stand-in (skeleton) for project.studio.manametalmod.renderer.RenderCrystalZ.
package project.studio.manametalmod.renderer;

public class RenderCrystalZ {
}
