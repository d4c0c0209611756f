// Stand-in for FML 1.7.10's FMLPreInitializationEvent (the loader, not rebuilt): gives the mod's suggested config file
// (<configDir>/<modid>.cfg) and a log named after the mod.
package cpw.mods.fml.common.event;

import java.io.File;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent {
    private final File configDir;
    private final String modid;

    public FMLPreInitializationEvent(File configDir, String modid) {
        this.configDir = configDir;
        this.modid = modid;
    }

    public File getSuggestedConfigurationFile() { return new File(configDir, modid + ".cfg"); }

    public Logger getModLog() { return LogManager.getLogger(modid); }
}
