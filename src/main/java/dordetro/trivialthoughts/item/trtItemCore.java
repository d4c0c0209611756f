/*
 * A magic core item with seven damage variants, each with its own name key, icon and tooltip
 * lines. It reports itself to the mana system as ManaItemType.Core, with a required level of 1 and
 * a value of 100. getItemEffect gives stat effects only to variant 0. The equip, remove, attacked,
 * attack and crit hooks are empty, so variants 1 to 6 get no effects from this class.
 */
package dordetro.trivialthoughts.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IIcon;

import project.studio.manametalmod.api.weapon.IMagicItem;
import project.studio.manametalmod.core.ManaItemType;
import project.studio.manametalmod.magic.magicItem.IMagicEffect;
import project.studio.manametalmod.magic.magicItem.MagicItemType;

import dordetro.trivialthoughts.TT;

public class trtItemCore extends IMagicItem {
	/**
	 * One count, 7, is shared by the sub-item loop, the icon array and TypeCount, so valid damage
	 * values run from 0 to 6.
	 */
	final int count = 7;
	final IIcon[] icons = new IIcon[count];

	public trtItemCore(String Name) {
		super(Name);
		this.func_77627_a(true);
		this.func_77655_b("trtItemCore");
		this.func_77625_d(1);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean flag) {
		// Tooltip order is the parent's lines, then a per-damage key such as trtItemCore3, then
		// any extra lines the switch adds for that variant.
		super.func_77624_a(itemStack, player, list, flag);
		list.add(TT.getText("trtItemCore" + itemStack.func_77960_j()));
		// 核心附加属性
		switch (itemStack.func_77960_j()) {
		case 1:
			list.add(TT.getText("trtItemCoreBonespear"));
			break;
		case 2:
			list.add(TT.getText("trtItemCoreNoisy"));// 喧闹
			break;
		case 3:
			list.add(TT.getText("trtItemCoredexterous"));// 灵巧
			break;
		// Variant 4 adds four lines in the order 2, 3, 1, then the unnumbered key.
		case 4:
			list.add(TT.getText("trtItemCoredvigorously2"));
			list.add(TT.getText("trtItemCoredvigorously3"));
			list.add(TT.getText("trtItemCoredvigorously1"));
			list.add(TT.getText("trtItemCoredvigorously"));
			break;
		case 5:
			list.add(TT.getText("trtItemCorebenevolent"));// 仁慈
			break;
		case 6:
			list.add(TT.getText("trtItemCorePacMan"));// 吃豆人
			break;
		// Damage 0 and values above 6 add no extra line here.
		default:
			break;
		}
	}

	@Override
	public String func_77667_c(ItemStack item) {
		return "item.trtItemCore." + item.func_77960_j();
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs creativeTabs, List list) {
		for (int i = 0; i < count; i++)
			list.add(new ItemStack(item, 1, i));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister register) {
		for (int i = 0; i < icons.length; i++) {
			icons[i] = register.func_94245_a("trivialthoughts:trtItemCore_" + i);
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_77617_a(int meta) {
		// Damage 7 or above falls back to the first icon rather than reading past the array.
		return meta < icons.length ? icons[meta] : icons[0];
	}

	@Override
	public ManaItemType getType(ItemStack itemStack) {
		return ManaItemType.Core;
	}

	@Override
	public int getNeedLV(ItemStack itemStack, EntityPlayer entityPlayer) {
		return 1;
	}

	@Override
	public int TypeCount() {
		return count;
	}

	@Override
	public List<IMagicEffect> getItemEffect(ItemStack itemStack) {
		// 对应法宝item的metadata
		switch (itemStack.func_77960_j()) {
		// Variant 0 gets FinalAttack -0.05 and Willpower +0.2.
		case 0:
			List<IMagicEffect> list = new ArrayList<IMagicEffect>();
			list.add(new IMagicEffect(MagicItemType.FinalAttack, -0.05F));
			list.add(new IMagicEffect(MagicItemType.Willpower, 0.2F));
			return list;
		default:
			// Every other damage value gets a new empty list, never null, so callers can iterate
			// without checking.
			return new ArrayList<IMagicEffect>();
		}
	}

	@Override
	public void onEquipment(ItemStack itemStack, EntityLivingBase entityLivingBase) {}

	@Override
	public void onDisrobe(ItemStack itemStack, EntityLivingBase entityLivingBase) {}

	@Override
	public void onBeAttack(ItemStack itemStack, EntityPlayer entityPlayer, EntityLivingBase entityLivingBase, DamageSource damageSource) {}

	@Override
	public void onAttack(ItemStack itemStack, EntityPlayer entityPlayer, EntityLivingBase entityLivingBase, DamageSource damageSource) {}

	@Override
	public void onCrit(ItemStack itemStack, EntityPlayer entityPlayer, EntityLivingBase entityLivingBase, DamageSource damageSource) {}

	@Override
	public long getValue(ItemStack itemStack) {
		return 100;
	}
}
