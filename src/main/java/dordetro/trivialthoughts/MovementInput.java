/*
 * Client movement input that first lets the parent compute the usual values, then multiplies both
 * movement inputs by 4 while the local player is using an ItemHeavyCrossbow.
 */
package dordetro.trivialthoughts;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.client.MovementInputM3;

import dordetro.trivialthoughts.item.secondary.ItemHeavyCrossbow;

public class MovementInput extends MovementInputM3 {
    public MovementInput(GameSettings gameset) {
        super(gameset);
    }
    @Override
    public void func_78898_a() {
        super.func_78898_a();
        final ItemStack itemStack = Minecraft.func_71410_x().field_71439_g.func_71011_bu();
        // The null check comes first because the player may have no item in use; scaling both
        // fields by the same factor keeps the forward-to-strafe ratio.
        if (itemStack != null&&Minecraft.func_71410_x().field_71439_g.func_71039_bw()&&itemStack.func_77973_b() instanceof ItemHeavyCrossbow) {
            this.field_78902_a *= 4.0f;
            this.field_78900_b *= 4.0f;
        }
    }
}
