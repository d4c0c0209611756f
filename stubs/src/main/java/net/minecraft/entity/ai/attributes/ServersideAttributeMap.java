// Stand-in for Minecraft 1.7.10's ServersideAttributeMap (the host game, not rebuilt): the attribute map entities use.
package net.minecraft.entity.ai.attributes;

public class ServersideAttributeMap extends BaseAttributeMap {
}
