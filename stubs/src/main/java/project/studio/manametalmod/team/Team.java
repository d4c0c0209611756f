// Stand-in for the host mod's Team (not rebuilt): team names by player name; two players are in the same team when they are the same player or share a team name.
package project.studio.manametalmod.team;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;

public class Team {
    public static final Map<String, String> teams = new HashMap<String, String>();

    public static boolean same(EntityPlayer a, EntityPlayer b) {
        if (a == null || b == null) return false;
        if (a == b) return true;
        String t = teams.get(a.func_70005_c_());
        return t != null && t.equals(teams.get(b.func_70005_c_()));
    }
}
