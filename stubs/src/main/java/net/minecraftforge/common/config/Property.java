// Stand-in (skeleton) for net.minecraftforge.common.config.Property.
package net.minecraftforge.common.config;

public class Property {
}
