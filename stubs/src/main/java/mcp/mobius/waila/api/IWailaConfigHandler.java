// Stand-in for Waila's IWailaConfigHandler (an optional mod's API, not rebuilt): the tooltip settings, not read by this mod.
package mcp.mobius.waila.api;

public interface IWailaConfigHandler {
}
