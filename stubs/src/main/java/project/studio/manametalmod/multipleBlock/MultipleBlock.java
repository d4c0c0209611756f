// Stand-in for the host mod's MultipleBlock (not rebuilt): a named multiblock structure; its schematic comes from a real map of names to schematics (an empty schematic when the name is unknown).
package project.studio.manametalmod.multipleBlock;

import java.util.HashMap;
import java.util.Map;

import project.studio.manametalmod.blueprint.Schematic;

public class MultipleBlock {
    public static final Map<String, Schematic> schematics = new HashMap<String, Schematic>();
    public final String name;

    public MultipleBlock(String name) {
        this.name = name;
    }

    public Schematic getSchematic() {
        Schematic s = schematics.get(name);
        return s != null ? s : new Schematic();
    }
}
