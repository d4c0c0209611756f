// Stand-in for the host mod's FXHelp (not rebuilt): client particle effects; the stand-in draws nothing.
package project.studio.manametalmod;

import net.minecraft.world.World;
import project.studio.manametalmod.core.Particle;

public class FXHelp {
	public static void spawnParticle(World world, Particle particle, double x, double y, double z, double vx, double vy, double vz,
			float scale) {
	}
}
