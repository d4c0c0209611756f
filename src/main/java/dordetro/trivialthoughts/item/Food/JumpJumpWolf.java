/*
 * Food item that may call the player's func_70664_aZ on each meal. On the side where
 * world.field_72995_K is false, it also raises a stacking effect by one level per meal up to 9,
 * renewing its duration argument of 18000 (20*900) each time. Its root methods report that it
 * cannot root.
 */
package dordetro.trivialthoughts.item.Food;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import project.studio.manametalmod.api.IFood;

import dordetro.trivialthoughts.potion.PotionLoader;
import dordetro.trivialthoughts.ttConfig;

public class JumpJumpWolf extends ItemFood implements IFood {

	public JumpJumpWolf() {
		super(3, 0.2F, true);
		this.func_77655_b("jumpjumpwolf");
		this.func_77848_i();
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean flag){
		list.add(StatCollector.func_74838_a("jumpjumpwolf"));
	}
	
	public void func_77849_c(ItemStack item, World world, EntityPlayer player) {
		// This check and the func_70664_aZ call run on both sides because they sit outside the
		// field_72995_K test.
		if(player.field_70122_E){
	    	player.func_70664_aZ();
	    }
		if(!world.field_72995_K){
			// Stack the effect level up by one per meal, capped at 9
			PotionEffect potionwolf = player.func_70660_b(PotionLoader.jumpjumpwolf);
			// With no current effect, the effect starts at level 0. Level 4 is reapplied as 5, and
			// level 9 stays 9 with its timer renewed. A level above 9 gets no new effect.
			if(potionwolf==null){
				player.func_70690_d(new PotionEffect(ttConfig.jumpjumpwolf, 20*900, 0));
			}else{
				int lvwolf = potionwolf.func_76458_c();
				if(lvwolf<9){
					player.func_70690_d(new PotionEffect(ttConfig.jumpjumpwolf, 20*900, lvwolf+1));
				}else if(lvwolf==9){
					player.func_70690_d(new PotionEffect(ttConfig.jumpjumpwolf, 20*900, 9));
				}
			}
		}
    }

	/**可扎根*/
	@Override
	public boolean canRoot(ItemStack itemStack) {
		return false;
	}
	/**最大种子数量*/
	@Override
	public int maxRoot(ItemStack itemStack) {
		return 800;
	}
	/** 成熟后产出物*/
	@Override
	public ItemStack getRootItem(ItemStack itemStack) {
		return null;
	}

}
