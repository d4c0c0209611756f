// Stand-in (skeleton) for net.minecraft.client.settings.GameSettings.
package net.minecraft.client.settings;

public class GameSettings {
}
