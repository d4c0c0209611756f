/*
 * Builds one multiblock structure around the block where the command sender stands. The first
 * argument is matched against localized book titles, and if none match it is read as a number.
 * Some cases place every block with direct set-block calls. The other cases set a schematic name,
 * an x/z offset and a lift to the player's y position. The loop at the end then copies that
 * schematic's blocks and tile-entity data into the world.
 */
package dordetro.trivialthoughts.command;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blueprint.Schematic;
import project.studio.manametalmod.bosssummon.BossSummonCore;
import project.studio.manametalmod.bosssummon.TileEntityBossSpawn;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft3;
import project.studio.manametalmod.multipleBlock.MultipleBlock;
import project.studio.manametalmod.newmc.NewMinecraftCore;

import dordetro.trivialthoughts.TT;

/**
 * Command that keeps no fields, so each call depends only on its arguments and the sender's
 * current position.
 */
public class BuildMultiBlock extends CommandBase {

	@Override
	public String func_71517_b() {
		return "trtBuildMultiBlock";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "Build MultiBlock";
	}

	@Override
	public int func_82362_a() {
		// CommandBase treats this as the permission level a sender needs before the command may
		// run.
		return 2;
	}

	 @Override
	public void func_71515_b(ICommandSender commandSender, String[] strings) {
		 // With no arguments the method returns without building anything or printing the usage
		 // text.
		 if(strings.length>=1){
			 // A sender that is not a player, such as the server console, ends the command with an
			 // error here, before any block is placed.
			 EntityPlayer player=func_71521_c(commandSender);
			 World world=player.field_70170_p;
			 
			 // Floored to the player's block, so -2.7 becomes -3.
			 int x=MathHelper.func_76128_c(player.field_70165_t);
			 int y=MathHelper.func_76128_c(player.field_70163_u);
			 int z=MathHelper.func_76128_c(player.field_70161_v);
			 
			 // Offsets added to the player's block position for the schematic path only. cy is
			 // never changed, so a schematic's bottom layer always sits at the player's own y.
			 int  cx=0,cy=0,cz=0;
			 
			 // Stays null for the hand-built cases and for numbers with no case. A non-null value
			 // is what sends control to the schematic loop.
			 String mblock=null;
			 
			 // -1 marks that no localized title has matched yet.
			 int multinum=-1;
			 
			 // A title matches when it contains the argument, so part of a title is enough. Every
			 // line is tested, so when the argument appears in several titles the last matching
			 // line wins. For example, a word found in the titles for 10 and 15 leaves 15.
			 if(TT.getText("GuiManaBook.BOSSSUMMON1.tile.1").contains(strings[0]))multinum=0;
			 if(TT.getText("GuiManaBook.ManaPerfusion1.tile.1").contains(strings[0]))multinum=1;
			 if(TT.getText("GuiManaBook.ManaEnchanting1.tile.1").contains(strings[0]))multinum=2;
			 if(TT.getText("GuiManaBook.GravitationalWell1.tile.1").contains(strings[0]))multinum=3;
			 if(TT.getText("GuiManaBook.HumanReform1.tile.1").contains(strings[0]))multinum=4;
			 if(TT.getText("GuiManaBook.WandMake1.tile.1").contains(strings[0]))multinum=5;
			 if(TT.getText("GuiManaBook.TileEntityDarkEnchanting1.tile.1").contains(strings[0]))multinum=10;
			 if(TT.getText("GuiManaBook.TileEntityDarkPerfusion1.tile.1").contains(strings[0]))multinum=11;
			 if(TT.getText("GuiManaBook.TileEntityDarkTattoo1.tile.1").contains(strings[0]))multinum=12;
			 if(TT.getText("GuiManaBook.TileEntityDarkSummon1.tile.1").contains(strings[0]))multinum=13;
			 if(TT.getText("GuiManaBook.TileEntityDarkItemMake1.tile.1").contains(strings[0]))multinum=14;
			 if(TT.getText("GuiManaBook.TileEntityDarkFission1.tile.1").contains(strings[0]))multinum=15;
			 if(TT.getText("GuiManaBook.TileEntityWeaponStar1.tile.1").contains(strings[0]))multinum=20;
			 if(TT.getText("GuiManaBook.TileEntityTeleportBlock1.tile.1").contains(strings[0]))multinum=21;
			 if(TT.getText("GuiManaBook.TileEntityFlyMagic1.tile.1").contains(strings[0]))multinum=22;
			 if(TT.getText("GuiManaBook.TileEntityGilded1.tile.1").contains(strings[0]))multinum=23;
			 if(TT.getText("GuiManaBook.TileEntityEffectWater1.tile.1").contains(strings[0]))multinum=24;
			 if(TT.getText("GuiManaBook.TileEntityDestructionInfusion1.tile.1").contains(strings[0]))multinum=30;
			 if(TT.getText("GuiManaBook.TileEntityForbiddenTotem1.tile.1").contains(strings[0]))multinum=31;
			 if(TT.getText("GuiManaBook.TileEntityChaosEnchantment1.tile.1").contains(strings[0]))multinum=32;
			 if(TT.getText("GuiManaBook.TileEntityDemonReform1.tile.1").contains(strings[0]))multinum=33;
			 if(TT.getText("GuiManaBook.TileEntitySacrificialCeremony1.tile.1").contains(strings[0]))multinum=34;
			 if(TT.getText("GuiManaBook.TileEntityEvilMagicFormula1.tile.1").contains(strings[0]))multinum=35;
			 if(TT.getText("GuiManaBook.TileEntitySoulInheritPower1.tile.1").contains(strings[0]))multinum=36;
			 if(TT.getText("GuiManaBook.TileEntityEternalAnvil1.tile.1").contains(strings[0]))multinum=40;
			 if(TT.getText("GuiManaBook.TileEntityOriginMonolith1.tile.1").contains(strings[0]))multinum=41;
			 if(TT.getText("GuiManaBook.TileEntityEchoingWell1.tile.1").contains(strings[0]))multinum=42;
			 if(TT.getText("GuiManaBook.TileEntityMirrorPool1.tile.1").contains(strings[0]))multinum=43;
			 if(TT.getText("GuiManaBook.TileEntityPrimalForge1.tile.1").contains(strings[0]))multinum=44;
			 if(TT.getText("GuiManaBook.TileEntityVerdantSanctum1.tile.1").contains(strings[0]))multinum=45;

			// Text that matches no title and is not an integer makes parseInt throw
			// NumberFormatException. A parsed number without a case, such as 6, skips the switch
			// and builds nothing.
			if(multinum==-1)multinum=Integer.parseInt(strings[0]);
			
			 // Cases 0, 1, 2, 4 and 5 build by hand on layer y and above. Every other case only
			 // chooses a schematic name and offsets.
			 switch(multinum){
			 case 0:
				 
				 //メインの土台の花
				 for(int i=-3;i<4;i++){
					 for(int j=-3;j<4;j++){
						 if(i==0||j==0){
							 world.func_147449_b(x+i, y, z+j, ItemCraft10.BlockMagicRunes);
						 }
					 }
				 }
				 //花びら
				 world.func_147449_b(x+3, y, z-1, ItemCraft10.BlockMagicRunes);
				 world.func_147449_b(x+3, y, z+1, ItemCraft10.BlockMagicRunes);
				 world.func_147449_b(x+2, y, z-2, ItemCraft10.BlockMagicRunes);
				 world.func_147449_b(x+2, y, z+2, ItemCraft10.BlockMagicRunes);
				 world.func_147449_b(x+1, y, z-3, ItemCraft10.BlockMagicRunes);
				 world.func_147449_b(x+1, y, z+3, ItemCraft10.BlockMagicRunes);
				 world.func_147449_b(x-1, y, z-3, ItemCraft10.BlockMagicRunes);
				 world.func_147449_b(x-1, y, z+3, ItemCraft10.BlockMagicRunes);
				 world.func_147449_b(x-2, y, z-2, ItemCraft10.BlockMagicRunes);
				 world.func_147449_b(x-2, y, z+2, ItemCraft10.BlockMagicRunes);
				 world.func_147449_b(x-3, y, z-1, ItemCraft10.BlockMagicRunes);
				 world.func_147449_b(x-3, y, z+1, ItemCraft10.BlockMagicRunes);
				 //花の中央
				 world.func_147449_b(x, y, z, BossSummonCore.BlockTileEntityBossSpawns);
				 // The cast assumes the spawn block has just created a TileEntityBossSpawn at this
				 // position.
				 TileEntityBossSpawn tile=(TileEntityBossSpawn) world.func_147438_o(x, y, z);
				 // Thirteen true flags are written straight into the new tile entity.
				 tile.spawnData=new boolean[]{true,true,true,true,true,true,true,true,true,true,true,true,true};
				 //角の蝋燭
				 world.func_147449_b(x+4, y, z, NewMinecraftCore.BlockCandles);
				 world.func_147449_b(x+3, y, z-3, NewMinecraftCore.BlockCandles);
				 world.func_147449_b(x+3, y, z+3, NewMinecraftCore.BlockCandles);
				 world.func_147449_b(x, y, z+4, NewMinecraftCore.BlockCandles);
				 world.func_147449_b(x, y, z-4, NewMinecraftCore.BlockCandles);
				 world.func_147449_b(x-3, y, z-3, NewMinecraftCore.BlockCandles);
				 world.func_147449_b(x-3, y, z+3, NewMinecraftCore.BlockCandles);
				 world.func_147449_b(x-4, y, z, NewMinecraftCore.BlockCandles);
				 
				 break;
			 case 1:
				 world.func_147449_b(x, y, z, ManaMetalMod.BLOCKManaMetalInjection);
				 // Four pillars at the diagonal neighbours (±1, ±1) of the injection block.
				 world.func_147449_b(x+1, y, z+1, ManaMetalMod.BLOCKCrystalPillars);
				 world.func_147449_b(x-1, y, z+1, ManaMetalMod.BLOCKCrystalPillars);
				 world.func_147449_b(x+1, y, z-1, ManaMetalMod.BLOCKCrystalPillars);
				 world.func_147449_b(x-1, y, z-1, ManaMetalMod.BLOCKCrystalPillars);
				 //土台
				 for(int i=-2;i<3;i++){
					 for(int j=-2;j<3;j++){
						 // Only cells with i or j at ±2 are set, which is the 16-block edge of a
						 // 5x5 square. The inner 3x3 blocks placed above are kept.
						 if(i>=2||i<=-2||j>=2||j<=-2){
							 world.func_147449_b(x+i, y, z+j, ItemCraft3.ManaRuneE);
						 }
					 }
				 }
				 world.func_147449_b(x+3, y, z, ManaMetalMod.BLOCKCrystalPillars);
				 world.func_147449_b(x-3, y, z, ManaMetalMod.BLOCKCrystalPillars);
				 world.func_147449_b(x, y, z+3, ManaMetalMod.BLOCKCrystalPillars);
				 world.func_147449_b(x, y, z-3, ManaMetalMod.BLOCKCrystalPillars);
				 //柱
				 for(int i=0;i<3;i++){
				 world.func_147449_b(x+3, y+i, z+3, ItemCraft10.magicStone3);
				 world.func_147449_b(x+3, y+i, z-3, ItemCraft10.magicStone3);
				 world.func_147449_b(x-3, y+i, z+3, ItemCraft10.magicStone3);
				 world.func_147449_b(x-3, y+i, z-3, ItemCraft10.magicStone3);
				 }
				 world.func_147449_b(x+3, y+3, z+3, ManaMetalMod.ManaCrystal);
				 world.func_147449_b(x+3, y+3, z-3, ManaMetalMod.ManaCrystal);
				 world.func_147449_b(x-3, y+3, z+3, ManaMetalMod.ManaCrystal);
				 world.func_147449_b(x-3, y+3, z-3, ManaMetalMod.ManaCrystal);
				 break;
			 case 2:
				//中央
				 for(int i=-1;i<2;i++){
					 for(int j=-1;j<2;j++){
						 // Each of the nine floor blocks gets a random metadata from 0 to 5 via
						 // nextInt(6). Flag 2 is the notification setting passed to the world.
						 world.func_147465_d(x+i, y, z+j, ItemCraft10.magicStone1,world.field_73012_v.nextInt(6),2);
					 }
				 }
				 world.func_147449_b(x, y+1, z, ItemCraft10.BlockTileEntityManaEnchantings);
				 //外の柱
				 for(int i=0;i<4;i++){
					 if(i==3){
					 world.func_147449_b(x+4, y+i, z, ManaMetalMod.ManaCrystal);
					 world.func_147449_b(x+3, y+i, z+3, ManaMetalMod.ManaCrystal);
					 world.func_147449_b(x+3, y+i, z-3, ManaMetalMod.ManaCrystal);
					 world.func_147449_b(x, y+i, z+4, ManaMetalMod.ManaCrystal);
					 world.func_147449_b(x, y+i, z-4, ManaMetalMod.ManaCrystal);
					 world.func_147449_b(x-3, y+i, z+3, ManaMetalMod.ManaCrystal);
					 world.func_147449_b(x-3, y+i, z-3, ManaMetalMod.ManaCrystal);
					 world.func_147449_b(x-4, y+i, z, ManaMetalMod.ManaCrystal);
					 }else{
					 world.func_147449_b(x+4, y+i, z, ItemCraft10.magicStone3);
					 world.func_147449_b(x+3, y+i, z+3, ItemCraft10.magicStone3);
					 world.func_147449_b(x+3, y+i, z-3, ItemCraft10.magicStone3);
					 world.func_147449_b(x, y+i, z+4, ItemCraft10.magicStone3);
					 world.func_147449_b(x, y+i, z-4, ItemCraft10.magicStone3);
					 world.func_147449_b(x-3, y+i, z+3, ItemCraft10.magicStone3);
					 world.func_147449_b(x-3, y+i, z-3, ItemCraft10.magicStone3);
					 world.func_147449_b(x-4, y+i, z, ItemCraft10.magicStone3);
					 }
				 }
				 break;
			 case 3:
				mblock = "TileEntityManaGravityWell";
				// The schematic is placed from (x-3, y, z-3). For example, a 7-wide schematic
				// would then span x-3 to x+3, centered on the player.
				cx=-3;
				cz=-3;
				 break;
			 case 4:
				 //中央
				 for(int i=-1;i<2;i++){
					 for(int j=-1;j<2;j++){
						 world.func_147449_b(x+i, y, z+j, ItemCraft10.magicStone1);
					 }
				 }
				 //外の輪
				 for(int i=-3;i<4;i++){
					 for(int j=-3;j<4;j++){
						 // Cells with i or j at ±3 form the 24-block edge of a 7x7 square. The
						 // ring at distance 2 is left as it was in the world.
						 if(i>=3||i<=-3||j>=3||j<=-3){
							 world.func_147465_d(x+i, y, z+j, ItemCraft3.ManaRuneE,world.field_73012_v.nextInt(6),2);
						 }
					 }
				 }
				 //外の柱
				 for(int i=0;i<4;i++){
					 if(i==3){
					 world.func_147449_b(x+4, y+i, z+4, ManaMetalMod.ManaCrystal);
					 world.func_147449_b(x, y+i, z+4, ManaMetalMod.ManaCrystal);
					 world.func_147449_b(x-4, y+i, z+4, ManaMetalMod.ManaCrystal);
					 world.func_147449_b(x-4, y+i, z, ManaMetalMod.ManaCrystal);
					 world.func_147449_b(x+4, y+i, z, ManaMetalMod.ManaCrystal);
					 world.func_147449_b(x+4, y+i, z-4, ManaMetalMod.ManaCrystal);
					 world.func_147449_b(x, y+i, z-4, ManaMetalMod.ManaCrystal);
					 world.func_147449_b(x-4, y+i, z-4, ManaMetalMod.ManaCrystal);
					 }else{
					 world.func_147449_b(x+4, y+i, z+4, ItemCraft10.magicStone3);
					 world.func_147449_b(x, y+i, z+4,  ItemCraft10.magicStone3);
					 world.func_147449_b(x-4, y+i, z+4, ItemCraft10.magicStone3);
					 world.func_147449_b(x-4, y+i, z, ItemCraft10.magicStone3);
					 world.func_147449_b(x+4, y+i, z, ItemCraft10.magicStone3);
					 world.func_147449_b(x+4, y+i, z-4, ItemCraft10.magicStone3);
					 world.func_147449_b(x, y+i, z-4, ItemCraft10.magicStone3);
					 world.func_147449_b(x-4, y+i, z-4, ItemCraft10.magicStone3);
					 }
				 }
				 // The reform block sits one above the center of the 3x3 floor.
				 world.func_147449_b(x, y+1, z, ItemCraft10.BlockTileEntityHumanReforms);
				 break;
			 case 5:
				 //中央
				 for(int i=-2;i<3;i++){
					 for(int j=-2;j<3;j++){
						 world.func_147449_b(x+i, y, z+j, ItemCraft10.magicStone1);
					 }
				 }
				 //ルーン文字線
				 for(int i=-2;i<3;i++){
					 world.func_147465_d(x+3, y, z+i, ItemCraft3.ManaRuneE,world.field_73012_v.nextInt(6),2);
					 world.func_147465_d(x-3, y, z+i, ItemCraft3.ManaRuneE,world.field_73012_v.nextInt(6),2);
					 world.func_147465_d(x+i, y, z+3, ItemCraft3.ManaRuneE,world.field_73012_v.nextInt(6),2);
					 world.func_147465_d(x+i, y, z-3, ItemCraft3.ManaRuneE,world.field_73012_v.nextInt(6),2); 
				 }
				 // These run after the 5x5 fill, so the four (±2, ±2) floor cells are turned from
				 // stone into runes.
				 world.func_147465_d(x-2, y, z-2, ItemCraft3.ManaRuneE,world.field_73012_v.nextInt(6),2);
				 world.func_147465_d(x-2, y, z+2, ItemCraft3.ManaRuneE,world.field_73012_v.nextInt(6),2);
				 world.func_147465_d(x+2, y, z-2, ItemCraft3.ManaRuneE,world.field_73012_v.nextInt(6),2);
				 world.func_147465_d(x+2, y, z+2, ItemCraft3.ManaRuneE,world.field_73012_v.nextInt(6),2);
				 //外の正方形線
				 for(int i=-4;i<5;i++){
					 world.func_147449_b(x-4, y, z+i, ItemCraft10.magicStone2);
					 world.func_147449_b(x+4, y, z+i, ItemCraft10.magicStone2);
					 world.func_147449_b(x+i, y, z-4, ItemCraft10.magicStone2);
					 world.func_147449_b(x+i, y, z+4, ItemCraft10.magicStone2);
				 }
				 //正方形の角の柱
				 for(int i=0;i<3;i++){
					 world.func_147449_b(x-4, y+i, z-4, ItemCraft10.magicStone3);
					 world.func_147449_b(x, y+i, z-4, ItemCraft10.magicStone3);
					 world.func_147449_b(x+4, y+i, z-4, ItemCraft10.magicStone3);
					 world.func_147449_b(x-4, y+i, z, ItemCraft10.magicStone3);
					 world.func_147449_b(x+4, y+i, z, ItemCraft10.magicStone3);
					 world.func_147449_b(x-4, y+i, z+4, ItemCraft10.magicStone3);
					 world.func_147449_b(x, y+i, z+4, ItemCraft10.magicStone3);
					 world.func_147449_b(x+4, y+i, z+4, ItemCraft10.magicStone3);
				 }
				 // Eight single blocks at y+1 sit at (±2, ±4) and (±4, ±2), between each corner
				 // column and its neighbouring midpoint column.
				 world.func_147449_b(x-2, y+1, z-4, ItemCraft10.magicStone4);
				 world.func_147449_b(x+2, y+1, z-4, ItemCraft10.magicStone4);
				 world.func_147449_b(x-4, y+1, z-2, ItemCraft10.magicStone4);
				 world.func_147449_b(x+4, y+1, z-2, ItemCraft10.magicStone4);
				 world.func_147449_b(x-4, y+1, z+2, ItemCraft10.magicStone4);
				 world.func_147449_b(x+4, y+1, z+2, ItemCraft10.magicStone4);
				 world.func_147449_b(x-2, y+1, z+4, ItemCraft10.magicStone4);
				 world.func_147449_b(x+2, y+1, z+4, ItemCraft10.magicStone4);
				 //最上層
				 world.func_147449_b(x-4, y+3, z-4, ManaMetalMod.ManaCrystal);
				 world.func_147449_b(x+4, y+3, z-4, ManaMetalMod.ManaCrystal);
				 world.func_147449_b(x-4, y+3, z+4, ManaMetalMod.ManaCrystal);
				 world.func_147449_b(x+4, y+3, z+4, ManaMetalMod.ManaCrystal);
				 world.func_147449_b(x, y+3, z+4, ItemCraft10.magicStone3);
				 world.func_147449_b(x, y+3, z-4, ItemCraft10.magicStone3);
				 world.func_147449_b(x+4, y+3, z, ItemCraft10.magicStone3);
				 world.func_147449_b(x-4, y+3, z, ItemCraft10.magicStone3);
				 world.func_147449_b(x, y+4, z+4, ManaMetalMod.ManaCrystal);
				 world.func_147449_b(x, y+4, z-4, ManaMetalMod.ManaCrystal);
				 world.func_147449_b(x+4, y+4, z, ManaMetalMod.ManaCrystal);
				 world.func_147449_b(x-4, y+4, z, ManaMetalMod.ManaCrystal);
				 // The central block at y+1 rests on the middle of the 5x5 floor.
				 world.func_147449_b(x, y+1, z, ItemCraft10.BlockMagicUpdates);
				 break;
			 case 10:
				 mblock = "TileEntityDarkEnchanting";
				cx=-3;
				cz=-3;
				// Raises the player's stored y position by this case's amount. y was floored
				// before this point, so the structure's base stays at the original level.
				player.field_70163_u+=2;
				 break;
			 case 11:
				 mblock = "TileEntityDarkPerfusion";
				cx=-2;
				cz=-2;
				player.field_70163_u+=3;
				 break;
			 case 12:
				 mblock = "TileEntityDarkTattoo";
				cx=-3;
				cz=-3;
				player.field_70163_u+=2;
				 break;
			 case 13:
				 mblock = "TileEntityDarkSummon";
				cx=-3;
				cz=-3;
				player.field_70163_u+=2;
				 break;
			 case 14:
				 mblock = "TileEntityDarkItemMake";
				cx=-3;
				cz=-3;
				player.field_70163_u+=2;
				 break;
			 case 15:
				 mblock = "TileEntityDarkFission";
				// This case and every later one use offset -4. For a 9-wide, 9-long schematic that
				// spans x-4 to x+4 and z-4 to z+4, centered on the player.
				cx=-4;
				cz=-4;
				player.field_70163_u+=4;
				 break;
			 case 20:
				 mblock = "TileEntityWeaponStar";
					cx=-4;
					cz=-4;
					player.field_70163_u+=3;
				 break;
			 case 21:
				 mblock = "TileEntityTeleportBlock";
					cx=-4;
					cz=-4;
					player.field_70163_u+=2;
				 break;
			 case 22:
				 mblock = "TileEntityFlyMagic";
					cx=-4;
					cz=-4;
					player.field_70163_u+=4;
				 break;
			 case 23:
				 mblock = "TileEntityGilded";
					cx=-4;
					cz=-4;
					player.field_70163_u+=2;
				 break;
			 case 24:
				 mblock = "TileEntityEffectWater";
					cx=-4;
					cz=-4;
					player.field_70163_u+=4;
				 break;
			 case 30:
				 mblock = "TileEntityDestructionInfusion";
					cx=-4;
					cz=-4;
					player.field_70163_u+=4;
				 break;
			 case 31:
				 mblock = "TileEntityForbiddenTotem";
					cx=-4;
					cz=-4;
					player.field_70163_u+=3;
				 break;
			 case 32:
				 mblock = "TileEntityChaosEnchantment";
					cx=-4;
					cz=-4;
					player.field_70163_u+=3;
				 break;
			 case 33:
				 mblock = "TileEntityDemonReform";
					cx=-4;
					cz=-4;
					player.field_70163_u+=4;
				 break;
			 case 34:
				 mblock = "TileEntitySacrificialCeremony";
					cx=-4;
					cz=-4;
					player.field_70163_u+=4;
				 break;
			 case 35:
				 mblock = "TileEntityEvilMagicFormula";
					cx=-4;
					cz=-4;
					player.field_70163_u+=3;
				 break;
			 case 36:
				 mblock = "TileEntitySoulInheritPower";
					cx=-4;
					cz=-4;
					player.field_70163_u+=4;
				 break;
			 case 40:
				 mblock = "TileEntityEternalAnvil";
					cx=-4;
					cz=-4;
					player.field_70163_u+=3;
				 break;
			 case 41:
				 mblock = "TileEntityOriginMonolith";
					cx=-4;
					cz=-4;
					player.field_70163_u+=4;
				 break;
			 case 42:
				 mblock = "TileEntityEchoingWell";
					cx=-4;
					cz=-4;
					player.field_70163_u+=4;
				 break;
			 case 43:
				 mblock = "TileEntityMirrorPool";
					cx=-4;
					cz=-4;
					player.field_70163_u+=3;
				 break;
			 case 44:
				 mblock = "TileEntityPrimalForge";
					cx=-4;
					cz=-4;
					player.field_70163_u+=5;
				 break;
			 case 45:
				 mblock = "TileEntityVerdantSanctum";
					cx=-4;
					cz=-4;
					// This case raises the player by 14, the largest lift of any case.
					player.field_70163_u+=14;
				 break;
			 }

			 if(mblock!=null){
				 // The schematic is looked up by the name that the chosen case stored.
				 Schematic schematic=new MultipleBlock(mblock).getSchematic();
					// o indexes the flat block arrays blockName and data. i indexes the parallel
					// tile arrays tileID and tileentity.
					int o=0,i=0;
					
					// Loop order is y, then z, then x, so o equals (iy*length + iz)*width + ix.
					// With width 9 and length 9, the cell ix=2, iz=1, iy=0 has o = 11. The arrays
					// must be stored in this same order.
					for(int iy=0;iy<schematic.height;iy++){
						for(int iz=0;iz<schematic.length;iz++){
							for(int ix=0;ix<schematic.width;ix++){
								// Each name must hold a colon, as in mod id then block name. A
								// name without one makes str[1] throw
								// ArrayIndexOutOfBoundsException.
								String[] str=schematic.blockName[o].split(":");
								Block block=GameRegistry.findBlock(str[0], str[1]);
								// Metadata comes from data[o] and the block lands at the player's
								// position shifted by the case offsets.
								world.func_147465_d(x+ix+cx,y+iy+cy,z+iz+cz,block, schematic.data[o],2);
								
								// i only moves forward when o equals tileID[i], and o only grows.
								// tileID must therefore list flat indices in ascending order, or
								// every entry after an out-of-order one is never reached.
								if(schematic.tileID!=null&&schematic.tileID.length>0&&i<schematic.tileID.length){
									if(o==schematic.tileID[i]){
										// If the placed block made no tile entity here, its stored
										// compound is skipped. i still advances so the next entry
										// stays aligned.
										if(world.func_147438_o(x+ix+cx,y+iy+cy,z+iz+cz)!=null){
											TileEntity tile=world.func_147438_o(x+ix+cx,y+iy+cy,z+iz+cz);									
											NBTTagCompound nbt=schematic.tileentity[i];
											// The world position is written into the stored
											// compound before it is read. The tile entity
											// therefore loads at the placed coordinates, not at
											// whatever position the schematic saved.
											nbt.func_74768_a("x", x+ix+cx);
											nbt.func_74768_a("y", y+iy+cy);
											nbt.func_74768_a("z", z+iz+cz);
											tile.func_145839_a(nbt);
										}
										i++;
									}
								}
								// o advances for every cell, including cells with no tile entity,
								// so it keeps pace with the flat block arrays.
								o++;
							}
						}
					}		 
			 } 
		 }
		}

}
