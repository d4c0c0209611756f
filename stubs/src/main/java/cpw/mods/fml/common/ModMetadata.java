// Stand-in for FML 1.7.10's ModMetadata (the loader, not rebuilt): plain descriptive fields of a mod.
package cpw.mods.fml.common;

import java.util.ArrayList;
import java.util.List;

public class ModMetadata {
    public String modId;
    public String name;
    public String version;
    public String description;
    public List<String> authorList = new ArrayList<String>();
}
