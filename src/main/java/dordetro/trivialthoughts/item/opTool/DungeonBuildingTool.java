/*
 * Build tool that places instance-dungeon entrances, using the stack's func_77960_j value as a
 * mode number. Right-clicking while aiming at no block cycles the mode, or resets it to 0, and
 * reports the new mode by chat message. The tooltip shows the same mode name and, with left shift
 * held, the full numbered list. Using the tool on a block dispatches on the mode. Mode 0 and modes
 * from 7 up go through base, which writes the door schematic cell by cell. Modes 1 to 6 hand a
 * preset group from WorldGenDungeonDoor.fourDungeon to four_times with a freshly randomized door
 * style.
 */
package dordetro.trivialthoughts.item.opTool;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

import project.studio.manametalmod.Lapuda.LapudaCore;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.blueprint.Schematic;
import project.studio.manametalmod.core.AreaClear;
import project.studio.manametalmod.core.BlockDataPos;
import project.studio.manametalmod.core.TargetHelp;
import project.studio.manametalmod.dungeon.DungeonCore;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonDoorStyle;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;
import project.studio.manametalmod.instance_dungeon.TileEntityInstanceDungeon;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft9;
import project.studio.manametalmod.newmc.NewMinecraftCore;
import project.studio.manametalmod.world.generate.WorldGenDungeonDoor;

import dordetro.trivialthoughts.TT;
import dordetro.trivialthoughts.TrivialThoughts;

/**
 * 用于建造副本入口
 */
public class DungeonBuildingTool extends Item {
	/**
	 * Modes 0-6 are tool modes, and each InstanceDungeonType adds one more mode after them.
	 */
	final int dungeoncount = InstanceDungeonType.values().length+7;
	
	public DungeonBuildingTool() {
		this.func_77655_b("DungeonBuildingTool");
		this.func_77625_d(1);
	}
	
	@Override
	public boolean onItemUseFirst(ItemStack itemStack, EntityPlayer player,
			World world, int x, int y, int z, int side, float hitX, float hitY,
			float hitZ) {
		// Acts only where world.field_72995_K is false and the player's
		// field_71075_bZ.field_75098_d flag is set. The aimed block found by TargetHelp only gates
		// the action; building starts one above the clicked x, y, z. Returns false in every case.
		if (!world.field_72995_K&&player.field_71075_bZ.field_75098_d) {
			BlockDataPos block = TargetHelp.getTargetBlock(player, world);
			// Nothing is built when no block is found or the found block is Blocks.field_150350_a.
			if (block != null&&block.block!=Blocks.field_150350_a) {
				InstanceDungeonDoorStyle style = new InstanceDungeonDoorStyle();
				// A new style is drawn from the shared TrivialThoughts.ran on each use, but only
				// modes 1 to 6 pass it on.
				style.random(TrivialThoughts.ran);
				switch (itemStack.func_77960_j()) {
				case 0:base(world, x, y+1, z, 0);break;
				// Modes 1 to 6 map to fourDungeon entries 0 to 5, each cast to an
				// InstanceDungeonType array.
				case 1:WorldGenDungeonDoor.four_times(world, x, y+1, z, (InstanceDungeonType[]) WorldGenDungeonDoor.fourDungeon.get(0), style);break;
				case 2:WorldGenDungeonDoor.four_times(world, x, y+1, z, (InstanceDungeonType[]) WorldGenDungeonDoor.fourDungeon.get(1), style);break;
				case 3:WorldGenDungeonDoor.four_times(world, x, y+1, z, (InstanceDungeonType[]) WorldGenDungeonDoor.fourDungeon.get(2), style);break;
				case 4:WorldGenDungeonDoor.four_times(world, x, y+1, z, (InstanceDungeonType[]) WorldGenDungeonDoor.fourDungeon.get(3), style);break;
				case 5:WorldGenDungeonDoor.four_times(world, x, y+1, z, (InstanceDungeonType[]) WorldGenDungeonDoor.fourDungeon.get(4), style);break;
				case 6:WorldGenDungeonDoor.four_times(world, x, y+1, z, (InstanceDungeonType[]) WorldGenDungeonDoor.fourDungeon.get(5), style);break;
				default:
					// Any mode from 7 up is passed as the type, and base turns it into dungeon
					// index mode-7; for example, mode 9 builds InstanceDungeonType.values()[2].
					base(world, x, y+1, z,itemStack.func_77960_j());
					break;
				}
			}
		}
		return false;
	}
	
	/**
	 * Acts only where world.field_72995_K is false and TargetHelp finds no aimed block, so
	 * right-clicks while aiming at a block leave the mode unchanged.
	 */
	@Override
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {
		if (!world.field_72995_K) {
			BlockDataPos block = TargetHelp.getTargetBlock(player, world);
			if (block==null) {
				// When player.func_70093_af() is true, the mode resets to 0 and the message names
				// DungeonBuildingTool.0. Otherwise the mode advances with wrap-around.
				if(player.func_70093_af()){
					itemStack.func_77964_b(0);
					MMM.addMessage(player, TT.getText("DungeonBuildingTool3")+TT.getText("DungeonBuildingTool."+itemStack.func_77960_j()));
				}else{
					// The mode runs from 0 up to dungeoncount-1 and then wraps. For example, with
					// 30 dungeon types dungeoncount is 37, so mode 36 goes back to 0.
					if (itemStack.func_77960_j()<dungeoncount-1) {
						itemStack.func_77964_b(itemStack.func_77960_j()+1);
					}else{
						itemStack.func_77964_b(0);
					}
					// Modes below 7 use the tool's own text key; higher modes use the dungeon GUI
					// key at index mode-7.
					if(itemStack.func_77960_j()<7)
					MMM.addMessage(player, TT.getText("DungeonBuildingTool3")+TT.getText("DungeonBuildingTool."+itemStack.func_77960_j()));
					else
					MMM.addMessage(player, TT.getText("DungeonBuildingTool3")+TT.getText("GuiInstanceDungeon."+(itemStack.func_77960_j()-7)));
				}
			}
		}
		return itemStack;
	}
	/**
	 * 生成基础版
	 * @param type 0为突破副本1以上为副本
	 */
	public static void base(World world, int x, int y, int z, int type) {
		// type must be 0 or at least 7. For type 0, values()[0] is a filler that the type 0
		// branches never read, while types 1 to 6 would give a negative index.
		InstanceDungeonType tempdungeon;
		if(type == 0 ) tempdungeon = InstanceDungeonType.values()[0];
		else tempdungeon = InstanceDungeonType.values()[type - 7];
		
		AreaClear.clearArea(world.field_73012_v, world, x-4, y, z-4, 30);//清除区域

		// count is the running index into the schematic's blocks and data arrays. With y outer, z
		// middle and x inner, cell (sx, sy, sz) sits at (sy*length + sz)*width + sx. For example,
		// with width 5 and length 5, sx=1, sz=2, sy=1 gives index 36.
		int count=0;
		for (int sy = 0; sy < WorldGenDungeonDoor.doorSchematic.height; sy++) {
			for (int sz = 0; sz < WorldGenDungeonDoor.doorSchematic.length; sz++) {
				for (int sx = 0; sx < WorldGenDungeonDoor.doorSchematic.width; sx++) {
					// Each stored entry goes through Schematic.getBlocksIDFormNegative before the
					// block lookup.
					Block tempblock = Block.func_149729_e(Schematic.getBlocksIDFormNegative(WorldGenDungeonDoor.doorSchematic.blocks[count]));
					// Cells holding Blocks.field_150339_S mark the entrance. Type 0 gets
					// BlockBreakDungeonDoor. Any other type gets InstanceDungeonPortal, then a
					// TileEntityInstanceDungeon for tempdungeon set at the same position.
					if(tempblock == Blocks.field_150339_S){
						if(type == 0){
							world.func_147465_d(x + sx, y + sy, z + sz, InstanceDungeonCore.BlockBreakDungeonDoor, 0, 2);
						}else{
							world.func_147465_d(x + sx, y + sy, z + sz, InstanceDungeonCore.InstanceDungeonPortal, 0, 2);
							TileEntityInstanceDungeon tile = new TileEntityInstanceDungeon(tempdungeon);
							world.func_147455_a(x + sx, y + sy, z + sz, tile);
						}
					}else if(tempblock == Blocks.field_150340_R){
						if(type == 0){
							world.func_147465_d(x + sx, y + sy, z + sz, Blocks.field_150348_b, 0, 2);
						}else{
							switch (tempdungeon) {
							case FireDungeon:
								world.func_147465_d(x + sx, y + sy, z + sz, DungeonCore.LavaTrap, 0, 2);
								break;
							case WaterDungeon:
								world.func_147465_d(x + sx, y + sy, z + sz, Blocks.field_150355_j, 0, 2);
								break;
							case GrassDungeon:
								world.func_147465_d(x + sx, y + sy, z + sz, Blocks.field_150362_t, 0, 2);
								break;
							case IceDungeon:
								world.func_147465_d(x + sx, y + sy, z + sz, Blocks.field_150403_cj, 0, 2);
								break;
							case SkullDungeon:
								world.func_147465_d(x + sx, y + sy, z + sz, Blocks.field_150385_bj, 0, 2);
								break;
							case Pyramid:
								world.func_147465_d(x + sx, y + sy, z + sz, InstanceDungeonCore.goldenBlocks, 2, 2);
								break;
							case TheLostTemple:
								world.func_147465_d(x + sx, y + sy, z + sz, Blocks.field_150371_ca, 0, 2);
								break;
							case FeatherSnakeTemple:
								world.func_147465_d(x + sx, y + sy, z + sz, LapudaCore.LapudaBlocks, 4, 2);
								break;
							case RoseTallTower:
								world.func_147465_d(x + sx, y + sy, z + sz, LapudaCore.LapudaBlocks, 5, 2);
								break;
							case Stronghold:
								world.func_147465_d(x + sx, y + sy, z + sz, LapudaCore.LapudaBlocks, 12, 2);
								break;
							case SkyTower:
								world.func_147465_d(x + sx, y + sy, z + sz, LapudaCore.LapudaBlocks, 2, 2);
								break;
							case TheHeroTemple:
								world.func_147465_d(x + sx, y + sy, z + sz, Blocks.field_150343_Z, 0, 2);
								break;
							case SnakeLibrary:
								world.func_147465_d(x + sx, y + sy, z + sz, Blocks.field_150342_X, 0, 2);
								break;
							case EarthDungeon:
								world.func_147465_d(x + sx, y + sy, z + sz, Blocks.field_150347_e, 0, 2);
								break;
							case Mechanism:
								world.func_147465_d(x + sx, y + sy, z + sz, Blocks.field_150417_aV, 3, 2);
								break;
							case TheGodTemple:
								world.func_147465_d(x + sx, y + sy, z + sz, Blocks.field_150426_aN, 0, 2);
								break;
							case DuckVillage:
								world.func_147465_d(x + sx, y + sy, z + sz, Blocks.field_150364_r, 0, 2);
								break;
							case LightDungeon:
								world.func_147465_d(x + sx, y + sy, z + sz, Blocks.field_150325_L, 4, 2);
								break;
							case SteelFortress:
								world.func_147465_d(x + sx, y + sy, z + sz, Blocks.field_150325_L, 15, 2);
								break;
							case WolfPalace:
								world.func_147465_d(x + sx, y + sy, z + sz, Blocks.field_150433_aE, 0, 2);
								break;
							case DarkDungeon:
								world.func_147465_d(x + sx, y + sy, z + sz, NewMinecraftCore.RockBlockNewMinecraft2_, 1, 2);
								break;
							case BlackCastle:
								world.func_147465_d(x + sx, y + sy, z + sz, NewMinecraftCore.RockBlockNewMinecraft2_, 10, 2);
								break;
							case SandDungeon:
								world.func_147465_d(x + sx, y + sy, z + sz, Blocks.field_150322_A, 0, 2);
								break;
							case DragonDoor:
								world.func_147465_d(x + sx, y + sy, z + sz, NewMinecraftCore.RockBlockNewMinecraft2_, 4, 2);
								break;
							case GiantMaze:
								world.func_147465_d(x + sx, y + sy, z + sz, Blocks.field_150341_Y, 0, 2);
								break;
							case WhiteDragonTemple:
								world.func_147465_d(x + sx, y + sy, z + sz, ItemCraft9.bwall2, 0, 2);
								break;
							case FourSeasonsTemple:
								world.func_147465_d(x + sx, y + sy, z + sz, ItemCraft9.blackblock, 0, 2);
								break;
							case WhiteStonePalace:
								world.func_147465_d(x + sx, y + sy, z + sz, ItemCraft9.WhiteStone1, 0, 2);
								break;
							case TrialTower:
								world.func_147465_d(x + sx, y + sy, z + sz, ItemCraft9.GoldPlatinum_block1, 0, 2);
								break;
							default:
								break;
							}
						}
					}else{
						// Every other cell copies the schematic block with its own data value.
						world.func_147465_d(x + sx, y + sy, z + sz, tempblock, WorldGenDungeonDoor.doorSchematic.data[count], 2);
					}
					// Under each bottom-layer cell, Blocks.field_150347_e is placed downward for
					// as long as MMM.isReplaceBlock returns true. This stops at the first block it
					// rejects.
					if(sy==0){
						int yFX=0;
						while(MMM.isReplaceBlock(world, x + sx, y + sy-1-yFX, z + sz)){//柔软地形修复
							world.func_147465_d(x + sx, y + sy-1-yFX, z + sz, Blocks.field_150347_e, 0, 2);
							yFX++;
						}
					}
					// count advances for every cell, marker cells included, so blocks and data
					// stay aligned with the loop position.
					count++;
				}
			}
		}
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean flag) {
		// Modes below 7 are named by the tool's own key and higher modes by
		// GuiInstanceDungeon.(mode-7), matching the chat message sent when cycling.
		if(itemStack.func_77960_j()<7)
		list.add(TT.getText("DungeonBuildingTool")+TT.getText("DungeonBuildingTool."+itemStack.func_77960_j()));
		else
		list.add(TT.getText("DungeonBuildingTool")+TT.getText("GuiInstanceDungeon."+(itemStack.func_77960_j()-7)));
		list.add(TT.getText("DungeonBuildingTool1"));
		list.add(TT.getText("DungeonBuildingTool2"));
		// While left shift is held, every mode from 0 to dungeoncount-1 is listed by number.
		if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT)) {
			for (int i = 0; i < dungeoncount; i++) {
				if(i<7)
				list.add(i + ": " + TT.getText("DungeonBuildingTool."+i));
				else
				list.add(i + ": " + TT.getText("GuiInstanceDungeon."+(i-7)));
			}
		}
	}
	
}
