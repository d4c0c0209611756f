// Stand-in for the host mod's ClientProxy (not rebuilt): the host's health-water key binding.
package project.studio.manametalmod;

import net.minecraft.client.settings.KeyBinding;

public class ClientProxy {
	public static KeyBinding keyHPwater = new KeyBinding("key.manametalmod.hpwater", 0, "manametalmod.key");
}
