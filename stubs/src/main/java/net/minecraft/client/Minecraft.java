// Stand-in (skeleton) for net.minecraft.client.Minecraft.
package net.minecraft.client;

public class Minecraft {
}
