// Stand-in (skeleton) for mcp.mobius.waila.api.IWailaRegistrar.
package mcp.mobius.waila.api;

public class IWailaRegistrar {
}
