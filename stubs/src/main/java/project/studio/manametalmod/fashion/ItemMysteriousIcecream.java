// Stand-in (skeleton) for project.studio.manametalmod.fashion.ItemMysteriousIcecream.
package project.studio.manametalmod.fashion;

public class ItemMysteriousIcecream {
}
