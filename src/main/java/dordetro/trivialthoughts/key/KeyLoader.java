/*
 * Creates one key binding with key code 0, so it has no default key, and registers it with the
 * client registry on construction.
 */
package dordetro.trivialthoughts.key;

import cpw.mods.fml.client.registry.ClientRegistry;

import net.minecraft.client.settings.KeyBinding;

public class KeyLoader {
	
    public static KeyBinding anger;
    
	public KeyLoader(){
		anger = new KeyBinding("key.trt.anger", 0, "trt.key");//狂暴技能
		ClientRegistry.registerKeyBinding(anger);
	}
	
}
