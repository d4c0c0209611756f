/*
 * Adds extra tooltip body lines for living entities the player looks at. registerAddon registers
 * one instance as a body provider for EntityLivingBase, and only getWailaBody adds anything; the
 * head, tail, override and NBT hooks return null. The body hook may first ask the server to sync
 * data for non-hostile animals, limited by a cooldown shared through ClientProxy. It then appends
 * NPC store or dragon timer lines, potion effect lines and a talisman line. The list passed in is
 * added to and returned.
 */
package dordetro.trivialthoughts.implementation;

import java.util.List;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaEntityAccessor;
import mcp.mobius.waila.api.IWailaEntityProvider;
import mcp.mobius.waila.api.IWailaRegistrar;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntitySnowman;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.IAnimals;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.feeddragon.MobDragonElements;
import project.studio.manametalmod.npc.EntityNpc;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.spell.EntityGrassMan;

import dordetro.trivialthoughts.ClientProxy;
import dordetro.trivialthoughts.TT;
import dordetro.trivialthoughts.TrivialThoughts;
import dordetro.trivialthoughts.network.MagicjadeUpdate;
import dordetro.trivialthoughts.ttConfig;

// 注意, 这部分只管理Entity的元素。
public class WailaEntity implements IWailaEntityProvider {
    /**
     * Only the body provider is registered, and only for EntityLivingBase, so this is the only
     * hook that runs for this instance.
     */
    public static void registerAddon(IWailaRegistrar register) {
        WailaEntity we = new WailaEntity();
        register.registerBodyProvider(we, EntityLivingBase.class);
    }

    @Override
    public Entity getWailaOverride(IWailaEntityAccessor iWailaEntityAccessor, IWailaConfigHandler iWailaConfigHandler) {
        return null;
    }

    @Override
    public List<String> getWailaHead(Entity entity, List<String> list, IWailaEntityAccessor iWailaEntityAccessor, IWailaConfigHandler iWailaConfigHandler) {

        return null;
    }

    @Override
    public List<String> getWailaBody(Entity entity, List<String> list, IWailaEntityAccessor iWailaEntityAccessor, IWailaConfigHandler iWailaConfigHandler) {
        // 向服务器请求同步动物的数据
        if (ttConfig.WailaSynchronous && ClientProxy.wailaEntitySyncCooldown <= 0 && entity instanceof IAnimals
                && (!(entity instanceof IMob) || entity instanceof EntitySnowman || entity instanceof EntityGrassMan)) {
            // Requests are only sent while ClientProxy.wailaEntitySyncCooldown is 0 or below; setting it to 70
            // blocks further requests until something lowers it again.
            ClientProxy.wailaEntitySyncCooldown = 70;
            // Apart from the value of entity.func_145782_y(), every argument is a fixed value, and
            // their meaning is handled by MagicjadeUpdate.
            TrivialThoughts.network.sendToServer(new MagicjadeUpdate(2, entity.func_145782_y(), 0, 0, 1, 0, 0));
        }
        // NPC的店铺类型
        if (entity instanceof EntityNpc) {
            // The store name is appended to the "NpcStoreType." prefix to form the translation
            // key, after a yellow colour prefix.
            ManaMetalModRoot root = MMM.getEntityNBT(entity);
            list.add(StatCollector.func_74838_a("trtcolor.yellow") + TT.getText("NpcStoreType." + root.NPCData.getStoreName()));
        } // 小龙的资料
        else if (entity instanceof MobDragonElements) {
            MobDragonElements dragon = (MobDragonElements) entity;
            // Both timers are shown as raw field values between two translated strings, with no
            // unit conversion.
            list.add(TT.getText("waila.eatCD") + dragon.eatCD + TT.getText("waila.time1"));
            list.add(TT.getText("waila.workTime") + dragon.workTime + TT.getText("waila.time1"));
        }
        // BUFF
        if (entity instanceof EntityLivingBase) {
            // The looking player's func_70093_af picks between two layouts: a compact one with
            // three effects per line, or a detailed list of at most five effects.
            if (iWailaEntityAccessor.getPlayer().func_70093_af()) {
                List<PotionEffectM3> effects = PotionEffectM3.getPotions((EntityLivingBase) entity);
                String line;
                // Trace with five effects: the first pass adds a row of effects 0, 1 and 2 and
                // continues with i = 3. The second pass adds effects 3 and 4, finds no third, adds
                // that two-effect row and breaks. With exactly three effects, one row is added and
                // the loop ends because i reaches 3.
                int i = 0;
                // Each pass builds one row of up to three effects; when the list runs out partway
                // through a row, that partial row is added and the loop ends.
                while (i < effects.size()) {
                    // The displayed level is LV + 1, so an effect with LV 0 shows as 1.
                    line = TT.getText("potion.mana." + effects.get(i).ID.toString()) + ":" + (effects.get(i).LV + 1);
                    i++;
                    if (i < effects.size()) {
                        line = line + "  " + TT.getText("potion.mana." + effects.get(i).ID.toString()) + ":" + (effects.get(i).LV + 1);
                        i++;
                        if (i < effects.size()) {
                            line = line + "  " + TT.getText("potion.mana." + effects.get(i).ID.toString()) + ":" + (effects.get(i).LV + 1);
                            list.add(line);
                            i++;
                            continue;
                        }
                        list.add(line);
                        break;
                    }
                    list.add(line);
                    break;
                }
            } else {
                List<PotionEffectM3> effects = PotionEffectM3.getPotions((EntityLivingBase) entity);
                // With more than five effects, the first five get detail lines and a summary line
                // follows, so eight effects give five lines plus "+3BUFF...". With exactly five,
                // all five are listed and there is no summary.
                if (effects.size() > 5) {
                    for (int i = 0; i < 5; i++) {
                        PotionEffectM3 effect = effects.get(i);
                        // TIME is shown as TIME / 60 and TIME % 60, so 125 displays as "2:5"
                        // because the remainder is not padded.
                        list.add("LV: " + (effect.LV + 1) + " " + TT.getText("potion.mana." + effect.ID.toString()) + "( " + (effect.TIME / 60) + ":" + (effect.TIME % 60) + ")");
                    }
                    list.add("+" + (effects.size() - 5) + "BUFF...");
                } else {
                    for (PotionEffectM3 effect : effects) {
                        list.add("LV: " + (effect.LV + 1) + " " + TT.getText("potion.mana." + effect.ID.toString()) + "( " + (effect.TIME / 60) + ":" + (effect.TIME % 60) + ")");
                    }
                }
            }
        }
        // 免死护符
        if ((entity instanceof EntityAnimal || entity instanceof EntitySnowman) && entity.func_85032_ar()) {
            // Only EntityAnimal or EntitySnowman instances whose func_85032_ar() returns true get
            // this line.
            list.add(TT.getText("waila.AnimalTalisman"));
        }
        // The same list object that came in is returned, with the new lines appended.
        return list;
    }

    /**
     * Head, tail and NBT hooks add nothing, and only the body provider is registered.
     */
    @Override
    public List<String> getWailaTail(Entity entity, List<String> list, IWailaEntityAccessor iWailaEntityAccessor, IWailaConfigHandler iWailaConfigHandler) {

        return null;
    }

    @Override
    public NBTTagCompound getNBTData(EntityPlayerMP entityPlayerMP, Entity entity, NBTTagCompound nbtTagCompound, World world) {

        return null;
    }

}
