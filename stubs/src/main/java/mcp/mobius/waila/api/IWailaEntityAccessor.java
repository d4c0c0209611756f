// Stand-in (skeleton) for mcp.mobius.waila.api.IWailaEntityAccessor.
package mcp.mobius.waila.api;

public class IWailaEntityAccessor {
}
