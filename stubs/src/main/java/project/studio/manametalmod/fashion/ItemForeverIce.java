// Stand-in (skeleton) for project.studio.manametalmod.fashion.ItemForeverIce.
package project.studio.manametalmod.fashion;

public class ItemForeverIce {
}
