// Stand-in (skeleton) for net.minecraftforge.common.config.Configuration.
package net.minecraftforge.common.config;

public class Configuration {
}
