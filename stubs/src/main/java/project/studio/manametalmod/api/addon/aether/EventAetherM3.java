// Stand-in for the host mod's EventAetherM3 (not rebuilt): the host's Aether add-on hook on an attack; adds nothing here.
package project.studio.manametalmod.api.addon.aether;

import net.minecraft.entity.player.EntityPlayer;

import project.studio.manametalmod.core.AttackEffect;

public class EventAetherM3 {
    public static void doEffectAttack(AttackEffect data, EntityPlayer player) {}
}
