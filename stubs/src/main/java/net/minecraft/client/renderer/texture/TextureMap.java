// Stand-in for Minecraft 1.7.10's TextureMap (the host game, not rebuilt): keeps one icon per registered name.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class TextureMap implements IIconRegister {
    public static final ResourceLocation field_110576_c = new ResourceLocation("textures/atlas/blocks.png");
    public final Map<String, TextureAtlasSprite> icons = new LinkedHashMap<String, TextureAtlasSprite>();

    public IIcon func_94245_a(String name) {
        if (!icons.containsKey(name)) icons.put(name, new TextureAtlasSprite(name));
        return icons.get(name);
    }
}
