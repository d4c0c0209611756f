// Stand-in for the host mod's MovementInputM3 (not rebuilt): the player's movement input built from the game settings; updating sets forward and strafe (-1, 0 or 1) from the movement keys held.
package project.studio.manametalmod.client;

import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.MovementInput;

public class MovementInputM3 extends MovementInput {
    public GameSettings gameSettings;

    public MovementInputM3(GameSettings gameSettings) {
        this.gameSettings = gameSettings;
    }

    public void func_78898_a() {
        field_78900_b = (gameSettings.field_74351_w.func_151470_d() ? 1.0F : 0.0F) - (gameSettings.field_74368_y.func_151470_d() ? 1.0F : 0.0F);
        field_78902_a = (gameSettings.field_74370_x.func_151470_d() ? 1.0F : 0.0F) - (gameSettings.field_74366_z.func_151470_d() ? 1.0F : 0.0F);
    }
}
