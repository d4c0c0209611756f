// Stand-in for Waila's IWailaRegistrar (an optional mod's API, not rebuilt): where providers are registered for a block, tile entity or entity class.
package mcp.mobius.waila.api;

public interface IWailaRegistrar {
    void registerBodyProvider(IWailaDataProvider provider, Class block);
    void registerBodyProvider(IWailaEntityProvider provider, Class entity);
}
