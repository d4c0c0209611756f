// Stand-in (skeleton) for cpw.mods.fml.common.ModMetadata.
package cpw.mods.fml.common;

public class ModMetadata {
}
