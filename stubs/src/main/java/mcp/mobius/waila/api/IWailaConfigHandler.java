// Stand-in (skeleton) for mcp.mobius.waila.api.IWailaConfigHandler.
package mcp.mobius.waila.api;

public class IWailaConfigHandler {
}
