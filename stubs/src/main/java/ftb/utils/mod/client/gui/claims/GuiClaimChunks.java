// Stand-in for FTB Utilities' GuiClaimChunks (an optional mod, not rebuilt): the chunk-claim screen, only tested with instanceof.
package ftb.utils.mod.client.gui.claims;

import net.minecraft.client.gui.GuiScreen;

public class GuiClaimChunks extends GuiScreen {
}
