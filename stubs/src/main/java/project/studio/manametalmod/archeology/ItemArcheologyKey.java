// Stand-in for the host mod's ItemArcheologyKey (not rebuilt): a ruin-door key; its wear is the "ToolDamage" NBT int.
package project.studio.manametalmod.archeology;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemArcheologyKey extends Item implements IArcheologyTool {
	public IArcheologyType getType(ItemStack stack) {
		return IArcheologyType.key;
	}

	public void damageToolItem(ItemStack stack) {
		if (!stack.func_77942_o())
			stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74768_a("ToolDamage", getToolDamage(stack) + 1);
	}

	public int getToolDamage(ItemStack stack) {
		return stack.func_77942_o() ? stack.func_77978_p().func_74762_e("ToolDamage") : 0;
	}

	public int maxToolUse(ItemStack stack) {
		return 10;
	}
}
