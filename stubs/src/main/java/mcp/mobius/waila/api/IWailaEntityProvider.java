// Stand-in (skeleton) for mcp.mobius.waila.api.IWailaEntityProvider.
package mcp.mobius.waila.api;

public interface IWailaEntityProvider {
}
