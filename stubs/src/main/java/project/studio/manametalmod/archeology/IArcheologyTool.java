// Stand-in for the host mod's IArcheologyTool (not rebuilt): an archeology tool that wears with use.
package project.studio.manametalmod.archeology;

import net.minecraft.item.ItemStack;

public interface IArcheologyTool {
	IArcheologyType getType(ItemStack stack);

	void damageToolItem(ItemStack stack);

	int getToolDamage(ItemStack stack);

	int maxToolUse(ItemStack stack);
}
