// Stand-in (skeleton) for project.studio.manametalmod.config.M3Config.
package project.studio.manametalmod.config;

public class M3Config {
}
