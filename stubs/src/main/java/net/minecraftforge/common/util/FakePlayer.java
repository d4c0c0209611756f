// Stand-in (skeleton) for net.minecraftforge.common.util.FakePlayer.
package net.minecraftforge.common.util;

public class FakePlayer {
}
