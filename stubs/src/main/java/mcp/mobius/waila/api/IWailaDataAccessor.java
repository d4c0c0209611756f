// Stand-in (skeleton) for mcp.mobius.waila.api.IWailaDataAccessor.
package mcp.mobius.waila.api;

public class IWailaDataAccessor {
}
