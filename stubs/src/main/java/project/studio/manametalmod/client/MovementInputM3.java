// Stand-in for the host mod's MovementInputM3 (not rebuilt): the player's movement input built from the game settings; updating leaves the movement values as they are.
package project.studio.manametalmod.client;

import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.MovementInput;

public class MovementInputM3 extends MovementInput {
    public GameSettings gameSettings;

    public MovementInputM3(GameSettings gameSettings) {
        this.gameSettings = gameSettings;
    }

    public void func_78898_a() {}
}
