// Stand-in (skeleton) for net.minecraft.client.settings.KeyBinding.
package net.minecraft.client.settings;

public class KeyBinding {
}
