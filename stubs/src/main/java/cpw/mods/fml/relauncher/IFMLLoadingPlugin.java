// Stand-in for FML 1.7.10's IFMLLoadingPlugin (the loader, not rebuilt): what a coremod hands the loader.
package cpw.mods.fml.relauncher;

import java.util.Map;

public interface IFMLLoadingPlugin {
    String[] getASMTransformerClass();

    String getModContainerClass();

    String getSetupClass();

    void injectData(Map<String, Object> data);

    String getAccessTransformerClass();
}
