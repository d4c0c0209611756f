// Stand-in (skeleton) for net.minecraft.entity.monster.IMob.
package net.minecraft.entity.monster;

public class IMob {
}
