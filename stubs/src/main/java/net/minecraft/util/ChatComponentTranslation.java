// Stand-in (skeleton) for net.minecraft.util.ChatComponentTranslation.
package net.minecraft.util;

public class ChatComponentTranslation {
}
