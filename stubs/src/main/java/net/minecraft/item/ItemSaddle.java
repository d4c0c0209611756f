// Stand-in for Minecraft 1.7.10's ItemSaddle (the host game, not rebuilt): a plain one-stack item kind the mod checks with instanceof.
package net.minecraft.item;

public class ItemSaddle extends Item {
    public ItemSaddle() {
        this.field_77777_bU = 1;
    }
}
