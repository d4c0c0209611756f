// Stand-in (skeleton) for project.studio.manametalmod.produce.beekeeping.ItemGlassBottleM3.
package project.studio.manametalmod.produce.beekeeping;

public class ItemGlassBottleM3 {
}
