/*
 * A chest-shaped mob whose health and contact damage scale with the spawning player's level and a
 * difficulty value, and which carries a random subset of a metal chest's stacks to drop on death.
 * The player constructor fixes its stats, setItem fills the loot, and the collision handler deals
 * the damage. The NBT methods keep loot, health, attack and difficulty across saves.
 */
package dordetro.trivialthoughts.entity;

import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.mob.MobChest;
import project.studio.manametalmod.tileentity.TileEntityMetalChest;

public class IEntityMobChest extends MobChest
{
	public ItemStack[] items;
	public int type;

	public IEntityMobChest(World world)
	{
		super(world);
	}

	public IEntityMobChest(World world, EntityPlayer player,int difficulty)
	{
		super(world);

		this.func_70799_a(1);
		this.field_70180_af.func_75692_b(16, Byte.valueOf((byte) 3));

		this.func_70105_a(3F, 3F);

		type = difficulty;
		
		// Level divided by 5 picks the table row, clamped to the last of 24 rows. Example: level
		// 42 gives row 8, and difficulty 9 then yields 10000*13 = 130000 HP and 220*11 = 2420
		// attack.
		int lvIndex = MMM.getEntityNBT(player).carrer.getLv() / 5;
		if (lvIndex >=lvHP.length )
		{
			lvIndex = lvHP.length-1;
		}

		int difHP;
		int difAttack;
		// Only difficulties 7 to 10 raise the multipliers; any other value uses 1 for both.
		switch (difficulty)
		{
		case 7:
			difHP = 3;
			difAttack=3;
			break;
		case 8:
			difHP = 7;
			difAttack=7;
			break;
		case 9:
			difHP = 13;
			difAttack=11;
			break;
		case 10:
			difHP = 20;
			difAttack=17;
			break;
		default:
			difHP=1;
			difAttack=1;
		}

		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(lvHP[lvIndex] * difHP);
		// Knockback resistance is set to 1.0.
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
		
		attack = lvAttack[lvIndex]*difAttack;
		
		// Health starts full, and this has to come after max health is set.
		this.func_70606_j(this.func_110138_aP());
	}

	public float getDefense()
	{
		return 0.8F;
	}

	/**
	 * Both tables are indexed by the same row, so they must stay the same length.
	 */
	public static int[] lvHP = new int[] { 150, 500, 750, 1500, 2500, 3500, 5000, 7000, 10000, 12500, 15000, 16000, 18000, 26000, 30000, 35000, 40000, 45000, 48000, 50000, 60000, 80000, 100000, 120000 };
	public static int[] lvAttack = new int[] { 35, 35, 50, 75, 100, 100, 120, 200, 220, 270, 300, 380, 450, 1500, 2000, 2100, 2600, 2700, 3000, 3500, 4000, 4900, 5000, 5500 };

	public int attack;

	@Override
	public void func_70100_b_(EntityPlayer player)
	{
		if (this.func_70685_l(player))
		{
			// Only a visible player within 1 block (squared distance below 1) is damaged; when the
			// hit lands, the sound plays at a pitch between 0.8 and 1.2.
			if (this.func_70068_e(player) < 1.0D)
			{
				boolean success = player.func_70097_a(DamageSource.func_76358_a(this), attack);
				if (success)
				{
					this.func_85030_a("mob.attack", 1.0F, (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F);
				}
			}
		}
	}

	/**
	 * Server-side only, this compacts the chest's non-null stacks and then takes 1 + b + rand(b)
	 * of them at random without repeats, where b is a fifth of the stack count rounded down.
	 * Example: 12 stacks give b = 2 and 3 or 4 picks; fewer than 5 stacks give exactly 1; an empty
	 * chest leaves items unchanged. Picks are copies, so the chest's own stacks stay as they were.
	 */
	public void setItem(TileEntityMetalChest chest)
	{
		if (!this.field_70170_p.field_72995_K)
		{
			int stackCount = 0;

			for (int i = 0; i < chest.items.length; i++)
			{
				if (chest.items[i] != null)
				{
					stackCount++;
				}
			}

			ItemStack[] chestItems = new ItemStack[stackCount];

			int j = 0;
			for (int i = 0; i < chest.items.length; i++)
			{
				if (chest.items[i] != null)
				{
					chestItems[j] = chest.items[i];
					j++;
				}
			}

			if (stackCount > 0)
			{
				int bonus = (int) (stackCount * 0.2D);
				int count = 1 + bonus + (bonus > 0 ? field_70146_Z.nextInt(bonus) : 0);
				if (count > stackCount) count = stackCount;
				items = new ItemStack[count];
				ArrayList<ItemStack> list = new ArrayList<ItemStack>(Arrays.asList(chestItems));
				for (int i = 0; i < count; i++)
				{
					// Removing each picked entry keeps later picks distinct.
					int k = field_70146_Z.nextInt(list.size());
					items[i] = list.get(k).func_77946_l();
					list.remove(k);
				}
			}

		}
	}

	@Override
	protected void func_70628_a(boolean isHitByPlayer, int lootingLevel)
	{
		// Copies of every stored stack drop at the mob's position; looting and who made the kill
		// have no effect.
		if (!this.field_70170_p.field_72995_K)
		{
			if (items != null && items.length > 0)
			{
				for (int i = 0; i < items.length; i++)
				{
					if (items[i] != null)
					{
						MMM.spawnItemInWorld(this.field_70170_p, items[i].func_77946_l(), this.field_70165_t, this.field_70163_u, this.field_70161_v);
					}
				}
			}
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);

		NBTTagList itemList = new NBTTagList();

		if (items != null)
		{
			for (int i = 0; i < items.length; ++i)
			{
				if (items[i] != null)
				{
					NBTTagCompound slotTag = new NBTTagCompound();
					// Each saved stack carries its array index as Slot.
					slotTag.func_74774_a("Slot", (byte) i);
					items[i].func_77955_b(slotTag);
					itemList.func_74742_a(slotTag);
				}
			}
		}
		nbt.func_74782_a("Items", itemList);
		// Health values are stored cut to ints, and the key Attatk must be spelled the same way
		// when read.
		nbt.func_74768_a("MaxHP", (int) this.func_110138_aP());
		nbt.func_74768_a("HP", (int) this.func_110143_aJ());
		nbt.func_74768_a("Attatk", attack);
		nbt.func_74768_a("type", type);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);

		NBTTagList itemList = nbt.func_150295_c("Items", 10);
		// The array is sized to the number of saved tags, and a Slot outside it is skipped.
		this.items = new ItemStack[itemList.func_74745_c()];

		for (int i = 0; i < itemList.func_74745_c(); ++i)
		{
			NBTTagCompound slotTag = itemList.func_150305_b(i);
			byte slot = slotTag.func_74771_c("Slot");

			if (slot >= 0 && slot < this.items.length)
			{
				this.items[slot] = ItemStack.func_77949_a(slotTag);
			}
		}
		// Max health is restored before health so that setting health isn't capped by the default
		// maximum.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(nbt.func_74762_e("MaxHP"));
		this.func_70606_j(nbt.func_74762_e("HP"));
		this.attack = nbt.func_74762_e("Attatk");
		this.type = nbt.func_74762_e("type");
	}

}
