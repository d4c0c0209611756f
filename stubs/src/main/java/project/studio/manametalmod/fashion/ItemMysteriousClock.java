// Stand-in (skeleton) for project.studio.manametalmod.fashion.ItemMysteriousClock.
package project.studio.manametalmod.fashion;

public class ItemMysteriousClock {
}
