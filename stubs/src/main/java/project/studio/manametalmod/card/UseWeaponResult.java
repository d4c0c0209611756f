// Stand-in (skeleton) for project.studio.manametalmod.card.UseWeaponResult.
package project.studio.manametalmod.card;

public class UseWeaponResult {
}
