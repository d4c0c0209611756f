/*
 * Slot that filters by a type code: type 1 admits only the key items listed in iskey, and any
 * other type defers to TT.canPut. ItemValid applies the same rule without a slot instance, so
 * shift-click handlers can check a stack against a slot type.
 */
package dordetro.trivialthoughts.GUI.container;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.archeology.ArcheologyCore;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;

import dordetro.trivialthoughts.TT;

public class ISlot extends Slot
{
	int type = 0;

	public ISlot(IInventory inventory, int slotIndex, int x, int y,
			int type)
	{
		super(inventory, slotIndex, x, y);
		this.type = type;
	}

	public boolean func_75214_a(ItemStack itemStack)
	{
		if (type == 1)
		{
			return iskey(itemStack);
		}
		else
			return TT.canPut(itemStack);
	}

	public static boolean ItemValid(ItemStack itemStack, int type)
	{
		if (type == 1)
		{
			return iskey(itemStack);
		}
		else
			return TT.canPut(itemStack);
	}

	public static boolean iskey(ItemStack itemStack)
	{
		// A null stack gives false; otherwise the stack's item must be one of these five items.
		return itemStack != null
				&& (itemStack.func_77973_b() == InstanceDungeonCore.ItemDungeonChestKey
						|| itemStack.func_77973_b() == InstanceDungeonCore.ItemUnlocks
						|| itemStack.func_77973_b() == ArcheologyCore.ItemArcheologyKeys
						|| (itemStack.func_77973_b() == InstanceDungeonCore.DungeonKey)
						|| (itemStack.func_77973_b() == InstanceDungeonCore.DungeonKeyColor));
	}

}
