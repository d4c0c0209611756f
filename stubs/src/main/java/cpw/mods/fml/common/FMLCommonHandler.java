// Stand-in for FML 1.7.10's FMLCommonHandler (the loader, not rebuilt): holds the FML event bus (separate from MinecraftForge.EVENT_BUS)
// and the side; `side` is static and settable (default SERVER; set CLIENT for a client boot).
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    public static Side side = Side.SERVER;
    private final EventBus bus = new EventBus();

    public static FMLCommonHandler instance() { return INSTANCE; }

    public EventBus bus() { return bus; }

    public Side getSide() { return side; }
}
