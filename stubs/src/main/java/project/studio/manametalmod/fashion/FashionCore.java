// Stand-in (skeleton) for project.studio.manametalmod.fashion.FashionCore.
package project.studio.manametalmod.fashion;

public class FashionCore {
}
