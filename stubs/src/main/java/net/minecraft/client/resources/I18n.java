// Stand-in (skeleton) for net.minecraft.client.resources.I18n.
package net.minecraft.client.resources;

public class I18n {
}
