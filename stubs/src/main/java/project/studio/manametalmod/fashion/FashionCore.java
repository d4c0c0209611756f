// Stand-in for the host mod's FashionCore (not rebuilt): plain item fields, created once.
package project.studio.manametalmod.fashion;

public class FashionCore {
    public static ItemForeverIce ItemForeverIces = new ItemForeverIce();
    public static ItemMysteriousClock ItemMysteriousClocks = new ItemMysteriousClock();
    public static ItemMysteriousIcecream ItemMysteriousIcecreams = new ItemMysteriousIcecream();
}
