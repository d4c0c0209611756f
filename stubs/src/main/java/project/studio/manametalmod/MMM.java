// Stand-in for the host mod's MMM helper class (not rebuilt): per-entity records, chat messages, item spawning, world finders by distance, item-stack helpers and the weapon level check, all plain.
package project.studio.manametalmod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.WeakHashMap;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.DamageSource;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.DimensionManager;
import project.studio.manametalmod.api.weapon.IWeapon;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.EntityDamageSourceElement;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.card.UseWeaponResult;
import project.studio.manametalmod.core.ArrowType;
import project.studio.manametalmod.core.Craft;
import project.studio.manametalmod.core.ExplodeSize;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.fx.ExplodeType;
import project.studio.manametalmod.instance_dungeon.IDungeonBoss;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.spell.SpellType;

public class MMM {
	public static boolean isTinkersConstruct = false;
	public static boolean isAether = false;
	public static final Random rand = new Random();
	/** Sound names asked for through playSoundFromServer, in order (nothing is played). */
	public static final List<String> playedSounds = new ArrayList<String>();
	/** Burn time by item, read by getItemStackFuelValue (empty unless filled). */
	public static final Map<Item, Integer> fuelValues = new HashMap<Item, Integer>();
	/** The item each ammunition kind uses, read by getPlayerArrow (empty unless filled). */
	public static final Map<ArrowType, Item> arrowItems = new HashMap<ArrowType, Item>();
	private static final Map<Entity, ManaMetalModRoot> ROOTS = new WeakHashMap<Entity, ManaMetalModRoot>();

	public static String getMODID() { return "manametalmod"; }

	public static ManaMetalModRoot getEntityNBT(Entity entity) {
		if (entity == null) return null;
		ManaMetalModRoot root = ROOTS.get(entity);
		if (root == null) ROOTS.put(entity, root = new ManaMetalModRoot(entity));
		return root;
	}

	public static boolean removePlayerMana(ManaMetalModRoot root, int amount) {
		if (root == null || root.mana.getMana() < amount) return false;
		root.mana.addPower(-amount);
		return true;
	}

	// ---- text ----
	public static String getTranslateText(String key) { return StatCollector.func_74838_a(key); }

	public static void addMessage(EntityPlayer player, String key, Object... args) {
		player.func_145747_a(new ChatComponentTranslation(key, args));
	}

	public static void addMessageWorld(World world, String key, Object... args) {
		if (world == null) return;
		for (Object o : new ArrayList<Object>(world.field_73010_i)) addMessage((EntityPlayer) o, key, args);
	}

	public static void addMessageWorldDistance(World world, double x, double y, double z, double distance, String key, Object... args) {
		for (EntityPlayer p : findPlayers(world, x, y, z, distance)) addMessage(p, key, args);
	}

	public static void playSoundFromServer(World world, String sound, double x, double y, double z, double volume, double pitch, double range) {
		playedSounds.add(sound);
	}

	public static void playSoundFromServer(World world, String sound, Pos pos, double volume, double pitch, double range) {
		playSoundFromServer(world, sound, pos.X, pos.Y, pos.Z, volume, pitch, range);
	}

	public static void playSoundFromServer(World world, String sound, Entity entity, double volume, double pitch, double range) {
		playSoundFromServer(world, sound, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, volume, pitch, range);
	}

	public static void spawnRuneFX(EntityPlayer player, ManaElements element, int count, float size, boolean flag) {
	}

	// ---- finders (entities within range of a point; the entity-centred forms leave that entity out) ----
	private static <T> List<T> find(World world, double x, double y, double z, double range, Class<T> type, Entity except) {
		List<T> out = new ArrayList<T>();
		for (Object o : new ArrayList<Object>(world.field_72996_f)) {
			Entity e = (Entity) o;
			if (e == except || !type.isInstance(e)) continue;
			double dx = e.field_70165_t - x, dy = e.field_70163_u - y, dz = e.field_70161_v - z;
			if (dx * dx + dy * dy + dz * dz <= range * range) out.add(type.cast(e));
		}
		return out;
	}

	public static List<Entity> findEntity(World world, double x, double y, double z, double range) { return find(world, x, y, z, range, Entity.class, null); }
	public static List<Entity> findEntity(Entity e, double range) { return find(e.field_70170_p, e.field_70165_t, e.field_70163_u, e.field_70161_v, range, Entity.class, e); }
	public static List<EntityPlayer> findPlayers(World world, double x, double y, double z, double range) { return find(world, x, y, z, range, EntityPlayer.class, null); }
	public static List<EntityPlayer> findPlayers(Entity e, double range) { return find(e.field_70170_p, e.field_70165_t, e.field_70163_u, e.field_70161_v, range, EntityPlayer.class, e); }
	public static List<EntityLivingBase> findEntityLivingBase(World world, double x, double y, double z, double range) { return find(world, x, y, z, range, EntityLivingBase.class, null); }
	public static List<EntityLivingBase> findEntityLivingBase(Entity e, double range) { return find(e.field_70170_p, e.field_70165_t, e.field_70163_u, e.field_70161_v, range, EntityLivingBase.class, e); }

	/** Living entities that are not players. */
	public static List<EntityLivingBase> findMobs(World world, double x, double y, double z, double range) { return mobs(findEntityLivingBase(world, x, y, z, range)); }
	public static List<EntityLivingBase> findMobs(Entity e, double range) { return mobs(findEntityLivingBase(e, range)); }

	private static List<EntityLivingBase> mobs(List<EntityLivingBase> list) {
		List<EntityLivingBase> out = new ArrayList<EntityLivingBase>();
		for (EntityLivingBase e : list) if (!(e instanceof EntityPlayer)) out.add(e);
		return out;
	}

	public static List<EntityPlayer> getServerPlayers() {
		List<EntityPlayer> out = new ArrayList<EntityPlayer>();
		for (Integer id : DimensionManager.getIDs()) {
			World w = DimensionManager.getWorld(id);
			if (w != null) for (Object o : w.field_73010_i) out.add((EntityPlayer) o);
		}
		return out;
	}

	public static int getDimensionID(World world) { return world.field_73011_w.field_76574_g; }

	public static boolean isTargetBiome(int x, int z, World world, BiomeGenBase biome) { return world.func_72807_a(x, z) == biome; }

	public static double getBlockDistance(double x1, double y1, double z1, double x2, double y2, double z2) {
		double dx = x1 - x2, dy = y1 - y2, dz = z1 - z2;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	/** Yaw in degrees (game convention: 0 = +z, 90 = -x) from a toward b. */
	public static double getAngleBetweenEntities(Entity a, Entity b) {
		return Math.toDegrees(Math.atan2(b.field_70161_v - a.field_70161_v, b.field_70165_t - a.field_70165_t)) - 90.0D;
	}

	public static float floatRandom(float divisor) { return (rand.nextFloat() * 2.0F - 1.0F) / divisor; }

	public static Object getRandomItemFromList(List<?> list) { return list.isEmpty() ? null : list.get(rand.nextInt(list.size())); }

	// ---- entities ----
	public static boolean isEntityBoss(Entity entity) { return entity instanceof IBossDisplayData || entity instanceof IDungeonBoss; }

	public static boolean isPlayerCreativeMode(EntityPlayer player) { return player.field_71075_bZ.field_75098_d; }

	public static void healEntity(EntityLivingBase entity, float amount) { entity.func_70691_i(amount); }

	public static void teleport(EntityLivingBase entity, Pos pos) { entity.func_70634_a(pos.X + 0.5D, pos.Y, pos.Z + 0.5D); }

	/** Hurts the entity and puts its motion back as it was. */
	public static boolean attackEntityNoKnockBack(EntityLivingBase entity, DamageSource source, float amount) {
		double mx = entity.field_70159_w, my = entity.field_70181_x, mz = entity.field_70179_y;
		boolean hit = entity.func_70097_a(source, amount);
		entity.field_70159_w = mx;
		entity.field_70181_x = my;
		entity.field_70179_y = mz;
		return hit;
	}

	/** Hurts every living entity within radius (except the attacker) and gives it the potion if one is given; true if any was hurt. */
	public static boolean fakeExplosionAttack(World world, double x, double y, double z, double radius, float attack, boolean flag,
			Entity attacker, ManaElements element, SpellType spell, WeaponType weapon, ExplodeType fx, int fxCount, ExplodeSize size,
			PotionM3 potion, int potionTime, int potionLV, String sound) {
		boolean any = false;
		for (EntityLivingBase e : find(world, x, y, z, radius, EntityLivingBase.class, attacker)) {
			if (e.func_70097_a(AttackType.getDamage(attacker, element, spell, weapon, true, true), attack)) {
				any = true;
				if (potion != null) PotionEffectM3.addPotion(e, potion, potionTime, potionLV);
			}
		}
		playedSounds.add(sound);
		return any;
	}

	public static WeaponType getWeaponTypeSource(ItemStack item, DamageSource source) {
		if (source instanceof EntityDamageSourceElement) return ((EntityDamageSourceElement) source).weapon;
		return WeaponType.PhysicalMelee;
	}

	public static Item.ToolMaterial getWeaponToolMaterial(ItemStack item) { return null; }

	/** Fails when the held IWeapon needs a higher level than the player's. */
	public static UseWeaponResult playerCanUseWeapon(EntityPlayer player, ManaMetalModRoot root) {
		ItemStack held = player.func_70694_bm();
		return held != null && held.func_77973_b() instanceof IWeapon && ((IWeapon) held.func_77973_b()).needLV(held) > root.carrer.getLv() ? UseWeaponResult.fail : UseWeaponResult.success;
	}

	// ---- item stacks ----
	public static boolean isItemStackEqualNoNBT(ItemStack a, ItemStack b) {
		if (a == null || b == null) return a == b;
		return a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j();
	}

	public static boolean isItemStackEqual(ItemStack a, ItemStack b) {
		return isItemStackEqualNoNBT(a, b) && (a == null || Objects.equals(a.func_77978_p(), b.func_77978_p()));
	}

	public static int getSpaceStack(ItemStack stack) { return stack.func_77976_d() - stack.field_77994_a; }

	public static ItemStack[] cloneItemStack(ItemStack[] stacks) {
		ItemStack[] out = new ItemStack[stacks.length];
		for (int i = 0; i < stacks.length; i++) out[i] = stacks[i] == null ? null : stacks[i].func_77946_l();
		return out;
	}

	public static String[] getItemOreDictionaryName(ItemStack stack) {
		List<String> names = new ArrayList<String>();
		for (Map.Entry<String, List<ItemStack>> e : Craft.ores.entrySet())
			for (ItemStack s : e.getValue())
				if (s.func_77973_b() == stack.func_77973_b() && (s.func_77960_j() == 32767 || s.func_77960_j() == stack.func_77960_j())) {
					names.add(e.getKey());
					break;
				}
		return names.toArray(new String[0]);
	}

	public static int getItemStackFuelValue(ItemStack stack) {
		Integer v = stack == null ? null : fuelValues.get(stack.func_77973_b());
		return v == null ? 0 : v;
	}

	private static int count(IInventory inv, int from, int to, ItemStack stack, boolean nbt) {
		int n = 0;
		for (int i = from; i < to; i++) {
			ItemStack s = inv.func_70301_a(i);
			if (s != null && (nbt ? isItemStackEqual(s, stack) : isItemStackEqualNoNBT(s, stack))) n += s.field_77994_a;
		}
		return n;
	}

	public static boolean hasItemStack(ItemStack stack, IInventory inv) { return count(inv, 0, inv.func_70302_i_(), stack, true) >= stack.field_77994_a; }

	public static boolean hasItemStackNoNBT(ItemStack stack, EntityPlayer player) {
		return count(player.field_71071_by, 0, player.field_71071_by.field_70462_a.length, stack, false) >= stack.field_77994_a;
	}

	/** Takes stack.stackSize matching items (item and damage) from the player's main inventory. */
	public static void clearItemsNoNBT(ItemStack stack, EntityPlayer player) {
		int left = stack.field_77994_a;
		ItemStack[] main = player.field_71071_by.field_70462_a;
		for (int i = 0; i < main.length && left > 0; i++) {
			if (main[i] != null && isItemStackEqualNoNBT(main[i], stack)) {
				int take = Math.min(left, main[i].field_77994_a);
				main[i].field_77994_a -= take;
				left -= take;
				if (main[i].field_77994_a <= 0) main[i] = null;
			}
		}
	}

	public static void removeTileEntityItem(IInventory inv, int slot) { inv.func_70298_a(slot, 1); }

	public static void removePlayerCurrentItem(EntityPlayer player) { player.field_71071_by.func_70298_a(player.field_71071_by.field_70461_c, 1); }

	public static void destroyCurrentEquippedItem(EntityPlayer player) { player.func_71028_bD(); }

	public static ItemStack getPlayerArrow(EntityPlayer player, ArrowType type) {
		Item item = arrowItems.get(type);
		if (item == null) return null;
		for (ItemStack s : player.field_71071_by.field_70462_a) if (s != null && s.func_77973_b() == item) return s;
		return null;
	}

	public static void removePlayerArrow(EntityPlayer player, ItemStack arrow, int count) {
		arrow.field_77994_a -= count;
		if (arrow.field_77994_a <= 0) {
			ItemStack[] main = player.field_71071_by.field_70462_a;
			for (int i = 0; i < main.length; i++) if (main[i] == arrow) main[i] = null;
		}
	}

	// ---- world ----
	public static void spawnItemInWorld(World world, ItemStack stack, double x, double y, double z) {
		if (stack != null) world.func_72838_d(new EntityItem(world, x, y, z, stack));
	}

	public static void spawnItemInWorld(World world, Item item, double x, double y, double z) { spawnItemInWorld(world, new ItemStack(item), x, y, z); }

	public static void spawnItemToPlayer(ItemStack stack, EntityPlayer player) {
		if (!player.field_71071_by.func_70441_a(stack) && stack.field_77994_a > 0)
			spawnItemInWorld(player.field_70170_p, stack, player.field_70165_t, player.field_70163_u, player.field_70161_v);
	}

	/** Spawns every stack held by the inventory tile entity at the position and empties it. */
	public static void dropTileEntityItems(World world, int x, int y, int z) {
		TileEntity tile = world.func_147438_o(x, y, z);
		if (!(tile instanceof IInventory)) return;
		IInventory inv = (IInventory) tile;
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack s = inv.func_70301_a(i);
			if (s != null) {
				spawnItemInWorld(world, s, x + 0.5D, y + 0.5D, z + 0.5D);
				inv.func_70299_a(i, null);
			}
		}
	}

	/** Sets the block to air, first spawning it as an item when drop is set. */
	public static void breakBlock(World world, int x, int y, int z, boolean drop) {
		Block block = world.func_147439_a(x, y, z);
		if (drop && block != Blocks.field_150350_a) {
			Item item = Item.func_150898_a(block);
			if (item != null) spawnItemInWorld(world, new ItemStack(item, 1, world.func_72805_g(x, y, z)), x + 0.5D, y + 0.5D, z + 0.5D);
		}
		world.func_147468_f(x, y, z);
	}

	/** Air, water and lava count as replaceable. */
	public static boolean isReplaceBlock(World world, int x, int y, int z) {
		Block block = world.func_147439_a(x, y, z);
		if (block == Blocks.field_150350_a) return true;
		Material m = block.func_149688_o();
		return m == Material.field_151579_a || m == Material.field_151586_h || m == Material.field_151587_i;
	}
}
