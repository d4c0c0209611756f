// Stand-in for Minecraft 1.7.10's GameSettings (the host game, not rebuilt): the key bindings the mod reads, with the game's default LWJGL key codes (attack and use are mouse buttons, code 0 here).
package net.minecraft.client.settings;

public class GameSettings {
    public KeyBinding field_74314_A = new KeyBinding("key.jump", 57, "key.categories.movement");
    public KeyBinding field_74312_F = new KeyBinding("key.attack", 0, "key.categories.gameplay");
    public KeyBinding field_151445_Q = new KeyBinding("key.inventory", 18, "key.categories.inventory");
}
