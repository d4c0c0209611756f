// Stand-in for the host mod's TreasurehuntCore (not rebuilt): records each treasure award offered to a player (no rolls here).
package project.studio.manametalmod.treasurehunt;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

import project.studio.manametalmod.produce.Produce;

public class TreasurehuntCore {
    public static final List<Object[]> awards = new ArrayList<Object[]>();

    public static void addProduceToPlayer(int chance, int id, EntityPlayer player, Produce produce, int dropRate, int extra) {
        awards.add(new Object[] { player, id, produce, chance, dropRate, extra });
    }
}
