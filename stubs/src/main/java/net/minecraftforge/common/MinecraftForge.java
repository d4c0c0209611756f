// Stand-in for Forge 1.7.10's MinecraftForge (the loader, not rebuilt): holds the Forge event bus (separate from FML's bus).
package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();
}
