// Stand-in for Minecraft 1.7.10's ItemFlintAndSteel (the host game, not rebuilt): a plain one-stack item kind the mod checks with instanceof.
package net.minecraft.item;

public class ItemFlintAndSteel extends Item {
    public ItemFlintAndSteel() {
        this.field_77777_bU = 1;
        this.func_77656_e(64);
    }
}
