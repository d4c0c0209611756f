/*
 * Registers every packet on the mod's shared network channel, with the Side argument naming the
 * side that receives and handles each one.
 */
package dordetro.trivialthoughts.network;

import cpw.mods.fml.relauncher.Side;

import dordetro.trivialthoughts.TrivialThoughts;

public class NetLoader {
	public NetLoader() {
		// Discriminators come from registration order starting at 0, so both sides must register
		// the same list in the same order; inserting a line shifts every later id.
		int id = 0;

		TrivialThoughts.network.registerMessage(SynchronousRainbowsteelPotato.class,
				SynchronousRainbowsteelPotato.class, id++, Side.CLIENT);
		TrivialThoughts.network.registerMessage(OpenCraftGUI.class, OpenCraftGUI.class, id++, Side.SERVER);
		TrivialThoughts.network.registerMessage(KeyAnger.class, KeyAnger.class, id++, Side.SERVER);
		TrivialThoughts.network.registerMessage(ShamBoooon.class, ShamBoooon.class, id++, Side.CLIENT);
		TrivialThoughts.network.registerMessage(MagicjadeUpdate.class, MagicjadeUpdate.class, id++, Side.SERVER);
		TrivialThoughts.network.registerMessage(PlayerMotion.class, PlayerMotion.class, id++, Side.CLIENT);
		TrivialThoughts.network.registerMessage(GenericBlockToClient.class, GenericBlockToClient.class, id++, Side.CLIENT);
		TrivialThoughts.network.registerMessage(openKeyGame.class, openKeyGame.class, id++, Side.CLIENT);
		TrivialThoughts.network.registerMessage(NWModificationStation.class, NWModificationStation.class, id++, Side.SERVER);
	}
}
