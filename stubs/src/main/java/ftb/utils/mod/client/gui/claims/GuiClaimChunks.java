// Stand-in (skeleton) for ftb.utils.mod.client.gui.claims.GuiClaimChunks.
package ftb.utils.mod.client.gui.claims;

public class GuiClaimChunks {
}
