/*
 * Food item that, when finished, applies a potion effect, passes the negation of one food-stats
 * reading back to the food stats, and spends one serving from a "foodCount" tag on the stack. If
 * the stack has no tag, the tag lacks "foodCount", or the count drops to zero or below, the held
 * item is removed and ItemCuisine.addBowlToPlayer is called. Otherwise the lowered count is
 * written back into the same stack, which is returned. The tooltip adds three translated lines and
 * then ItemCuisine's info.
 */
package dordetro.trivialthoughts.item.Food;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IFood;
import project.studio.manametalmod.produce.cuisine.ICuisine;
import project.studio.manametalmod.produce.cuisine.ItemCuisine;

import dordetro.trivialthoughts.TT;

public class Cuisine extends ItemFood implements ICuisine, IFood
{

	public Cuisine()
	{
		super(0, 0F, false);
		this.func_77655_b("Cuisine");
		this.func_77848_i();
		this.func_77625_d(1);
		
	}
	
    public ItemStack func_77654_b(ItemStack itemstack, World world, EntityPlayer player)
    {
    	// Effect level 2 with a duration argument of 6000 (120*50).
    	player.func_70690_d(new PotionEffect(Potion.field_76438_s.field_76415_H, 120*50, 2));
    	// func_75116_a() is read and its negation is passed to func_75122_a with 0F, so a reading
    	// of 14 is answered with -14.
    	player.func_71024_bL().func_75122_a(-player.func_71024_bL().func_75116_a(), 0F);
    	if (itemstack.func_77942_o())
    	{
    		NBTTagCompound nbt = itemstack.func_77978_p();
    		if(nbt.func_74764_b("foodCount")){
    			// A stored 3 becomes 2 and is written back. A stored 1, 0 or negative value
    			// reaches 0 or below and ends the dish.
    			int count = nbt.func_74762_e("foodCount")-1;
    			if(count<=0){
    				MMM.removePlayerCurrentItem(player);
    				ItemCuisine.addBowlToPlayer(player, itemstack);
    			}else{
    				nbt.func_74768_a("foodCount", count);
    			}
    		}else{
    			MMM.removePlayerCurrentItem(player);
    			ItemCuisine.addBowlToPlayer(player, itemstack);
    		}
    	}else{
    		MMM.removePlayerCurrentItem(player);
    		ItemCuisine.addBowlToPlayer(player, itemstack);
    	}
        return itemstack;
    }
	
    @SideOnly(Side.CLIENT)
    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced)
    {
        super.func_77624_a(itemstack, player, list, advanced);
        list.add(TT.getText("Cuisine0"));
        list.add(TT.getText("Cuisine1"));
        list.add(TT.getText("Cuisine2"));
        ItemCuisine.addInfo(itemstack, player, list, advanced);
    }

	@Override
	public boolean canRoot(ItemStack itemStack) {
		return false;
	}
	
	@Override
	public int maxRoot(ItemStack itemStack) {
		return 114514;
	}
	@Override
	public ItemStack getRootItem(ItemStack itemStack) {
		return null;
	}
}
