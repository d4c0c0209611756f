// Stand-in for FML 1.7.10's Side (the loader, not rebuilt): which side code runs on.
package cpw.mods.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
