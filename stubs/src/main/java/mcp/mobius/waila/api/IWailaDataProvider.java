// Stand-in (skeleton) for mcp.mobius.waila.api.IWailaDataProvider.
package mcp.mobius.waila.api;

public interface IWailaDataProvider {
}
