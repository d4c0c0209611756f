// Stand-in (skeleton) for net.minecraft.util.EnumChatFormatting.
package net.minecraft.util;

public class EnumChatFormatting {
}
