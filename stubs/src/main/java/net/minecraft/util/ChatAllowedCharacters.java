// Stand-in (skeleton) for net.minecraft.util.ChatAllowedCharacters.
package net.minecraft.util;

public class ChatAllowedCharacters {
}
