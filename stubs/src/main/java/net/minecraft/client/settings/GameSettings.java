// Stand-in for Minecraft 1.7.10's GameSettings (the host game, not rebuilt): the key bindings the mod and the movement input read, with the game's default LWJGL key codes (attack is a mouse button, code 0 here).
package net.minecraft.client.settings;

public class GameSettings {
    public KeyBinding field_74351_w = new KeyBinding("key.forward", 17, "key.categories.movement");
    public KeyBinding field_74370_x = new KeyBinding("key.left", 30, "key.categories.movement");
    public KeyBinding field_74368_y = new KeyBinding("key.back", 31, "key.categories.movement");
    public KeyBinding field_74366_z = new KeyBinding("key.right", 32, "key.categories.movement");
    public KeyBinding field_74314_A = new KeyBinding("key.jump", 57, "key.categories.movement");
    public KeyBinding field_74312_F = new KeyBinding("key.attack", 0, "key.categories.gameplay");
    public KeyBinding field_151445_Q = new KeyBinding("key.inventory", 18, "key.categories.inventory");
}
