// Stand-in for the host mod's TargetHelp (not rebuilt): finds the block or entity along a player's line of sight by stepping along the look direction.
package project.studio.manametalmod.core;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class TargetHelp {
	private static final double REACH = 5.0D;

	private static double[] look(EntityPlayer player) {
		double yaw = Math.toRadians(player.field_70177_z), pitch = Math.toRadians(player.field_70125_A);
		return new double[] { -Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch) };
	}

	public static BlockDataPos getTargetBlock(EntityPlayer player, World world) {
		double[] v = look(player);
		double ex = player.field_70165_t, ey = player.field_70163_u + player.func_70047_e(), ez = player.field_70161_v;
		for (double d = 0; d <= REACH; d += 0.05D) {
			int x = (int) Math.floor(ex + v[0] * d), y = (int) Math.floor(ey + v[1] * d), z = (int) Math.floor(ez + v[2] * d);
			Block block = world.func_147439_a(x, y, z);
			if (block != null && block != Blocks.field_150350_a) return new BlockDataPos(block, world.func_72805_g(x, y, z), x, y, z);
		}
		return null;
	}

	/** The nearest entity within range whose position lies within 1 block of the look line. */
	public static Entity getTargetEntity(EntityPlayer player, World world, double range) {
		double[] v = look(player);
		double ex = player.field_70165_t, ey = player.field_70163_u + player.func_70047_e(), ez = player.field_70161_v;
		Entity best = null;
		double bestAlong = Double.MAX_VALUE;
		for (Object o : world.field_72996_f) {
			Entity e = (Entity) o;
			if (e == player || e.field_70128_L) continue;
			double dx = e.field_70165_t - ex, dy = e.field_70163_u + 0.5D - ey, dz = e.field_70161_v - ez;
			double along = dx * v[0] + dy * v[1] + dz * v[2];
			if (along < 0 || along > range) continue;
			double px = dx - v[0] * along, py = dy - v[1] * along, pz = dz - v[2] * along;
			if (px * px + py * py + pz * pz <= 1.0D && along < bestAlong) {
				best = e;
				bestAlong = along;
			}
		}
		return best;
	}
}
