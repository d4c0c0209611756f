// Stand-in (skeleton) for project.studio.manametalmod.favorites.FavoritesCore.
package project.studio.manametalmod.favorites;

public class FavoritesCore {
}
