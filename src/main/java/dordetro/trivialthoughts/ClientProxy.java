/*
 * Client-side setup and per-tick input handling. preInit and init first run the shared CommonProxy
 * steps through super, then register entity and tile entity renderers and construct the key, HUD
 * and UI loaders. The constructor subscribes the instance to the FML event bus so that onTick runs
 * on each client tick. onTick keeps the player's movement input a MovementInput, counts down the
 * static cooldown fields that other code sets, detects a double press of jump, and, when enabled,
 * repeats melee attacks while the attack key is held.
 */
package dordetro.trivialthoughts;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.TargetHelp;
import project.studio.manametalmod.model.ModelDragon;
import project.studio.manametalmod.tileentity.TileEntityCrystalZ;

import dordetro.trivialthoughts.GUI.HUD.HUDLoader;
import dordetro.trivialthoughts.Renderer.FurnitureRenderer;
import dordetro.trivialthoughts.Renderer.GemCraftRenderer;
import dordetro.trivialthoughts.Renderer.ManaPotRenderer;
import dordetro.trivialthoughts.Renderer.MiniMetalCabinetRenderer;
import dordetro.trivialthoughts.Renderer.RenderMagicCircle;
import dordetro.trivialthoughts.Renderer.RendererEntityHarp;
import dordetro.trivialthoughts.Renderer.potato.PotatoRenderCrystalZ;
import dordetro.trivialthoughts.eevee.FTBUI;
import dordetro.trivialthoughts.entity.CheeseDragon;
import dordetro.trivialthoughts.entity.EntityHarp;
import dordetro.trivialthoughts.entity.MagicCircle;
import dordetro.trivialthoughts.entity.RenderEntityMagicProjectile;
import dordetro.trivialthoughts.entity.RennderCheeseDragon;
import dordetro.trivialthoughts.entity.projectile.EntityMagicProjectile;
import dordetro.trivialthoughts.key.KeyLoader;
import dordetro.trivialthoughts.network.KeyAnger;
import dordetro.trivialthoughts.tileentity.TileEntityBlockGemCraft;
import dordetro.trivialthoughts.tileentity.TileEntityGoldenTrashCan;
import dordetro.trivialthoughts.tileentity.TileEntityManaPot;
import dordetro.trivialthoughts.tileentity.TileEntityMiniMetalCabinet;

/**
 * Static tick counters shared with other client code. Each one counts down by one per client tick
 * while positive, except attackCooldown, which counts down by 0.1.
 */
public class ClientProxy extends CommonProxy {
	/**
	 * Ticks left in the double-jump window; a first jump press sets it to 7.
	 */
	public static int jump = 0;
	/**
	 * Jump key state from the previous tick, so a new press shows up as a false-to-true change.
	 */
	public static boolean isjump = false;
	public static int quickDrinkCooldown = 0;
	public static int wailaBlockSyncCooldown = 0;
	public static int healthDrinkWindow = 0;
	public static int wailaEntitySyncCooldown = 0;
	public static double attackCooldown = 0;

	public ClientProxy() {
		// Without this registration onTick would never receive ClientTickEvent.
		FMLCommonHandler.instance().bus().register(this);

	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Runs config loading and the common loaders before any renderer is registered.
		super.preInit(event);
		// 渲染器注册

		RenderingRegistry.registerEntityRenderingHandler(CheeseDragon.class,
				new RennderCheeseDragon(1.5F, new ModelDragon()));
		RenderingRegistry.registerEntityRenderingHandler(MagicCircle.class, new RenderMagicCircle());
		RenderingRegistry.registerEntityRenderingHandler(EntityHarp.class, new RendererEntityHarp());
		RenderingRegistry.registerEntityRenderingHandler(EntityMagicProjectile.class,
				new RenderEntityMagicProjectile());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Crafting setup from CommonProxy runs before the client-only loaders.
		super.init(event);
		// The loaders are constructed only for what their constructors do; the instances are not
		// kept.
		new KeyLoader();
		new HUDLoader();
		new FTBUI();
		// 注册方块渲染
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityGoldenTrashCan.class, new FurnitureRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityMiniMetalCabinet.class, new MiniMetalCabinetRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityManaPot.class, new ManaPotRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityBlockGemCraft.class, new GemCraftRenderer());
		// The CrystalZ renderer is bound only when M3Config.PotatoServer is set.
		if (M3Config.PotatoServer) {
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntityCrystalZ.class, new PotatoRenderCrystalZ());
		}
	}

	@Override
	public void postInit(FMLPostInitializationEvent event) {
		super.postInit(event);

	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onTick(TickEvent.ClientTickEvent event) {
		// ClientTickEvent fires in both START and END phases, so this check keeps each counter to
		// one step per tick.
		if (event.phase == TickEvent.Phase.START) {
			Minecraft mc = Minecraft.func_71410_x();
			// The player's input object is swapped only if it is not already a MovementInput, so
			// the replacement is made once per player instance and is not recreated every tick.
			if (mc.field_71439_g != null && !(mc.field_71439_g.field_71158_b instanceof MovementInput)) {
				mc.field_71439_g.field_71158_b = new MovementInput(mc.field_71474_y);
			}
			if (quickDrinkCooldown > 0) {
				quickDrinkCooldown--;
				// healthDrinkWindow only counts down while quickDrinkCooldown is still running.
				if (healthDrinkWindow > 0) {
					healthDrinkWindow--;
				}
			}
			if (wailaBlockSyncCooldown > 0) {
				wailaBlockSyncCooldown--;
			}
			if (wailaEntitySyncCooldown > 0) {
				wailaEntitySyncCooldown--;
			}
			if (attackCooldown > 0) {
				// Counts in steps of 0.1, so a cooldown of 1.0 takes about ten ticks to reach
				// zero, give or take one tick for floating-point rounding.
				attackCooldown = attackCooldown - 0.1;
			}
			// 双击跳跃检测
			if (jump > 0) {
				jump--;
				// Reads whether the jump key is pressed right now.
				boolean updatejump = Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151470_d();
				// Fires only on a fresh press, where the key was up last tick and is down now,
				// within the 7-tick window opened by an earlier press.
				if (!isjump && updatejump) {
					Minecraft.func_71410_x().field_71439_g.func_82170_o(ttConfig.mountain);
					// Tells the server about the double jump with KeyAnger code 3.
					TrivialThoughts.network.sendToServer(new KeyAnger(3));
					// Closing the window means a third press starts a new window and does not fire
					// again.
					jump = 0;
				}
				isjump = updatejump;
			} else {
				if (Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151470_d()) {
					// A press while no window is open starts one; isjump is set to true so the
					// same held press cannot count as the second one.
					jump = 7;
					isjump = true;
				}
			}
			// When the bound key is held with a melee weapon, this attacks the entity targeted
			// within 5.6. attackCooldown then rate-limits the attacks.
			if (ttConfig.ContinuousAttacks) {
				// 连续攻击
				if (Minecraft.func_71410_x().field_71474_y.field_74312_F.func_151470_d()) {
					// Requires both an expired cooldown and a melee weapon in the held item slot.
					if (attackCooldown <= 0 && TT.isMeleeWeapon(Minecraft.func_71410_x().field_71439_g.field_71071_by
							.func_70448_g())) {
						Entity entity = TargetHelp.getTargetEntity(Minecraft.func_71410_x().field_71439_g,
								Minecraft.func_71410_x().field_71441_e, 5.6);
						// When no entity is in range the cooldown is not reset, so the next tick
						// tries again.
						if (entity != null) {
							Minecraft.func_71410_x().field_71442_b.func_78764_a(Minecraft.func_71410_x().field_71439_g,
									entity);
							Minecraft.func_71410_x().field_71439_g.func_71038_i();
							// The cooldown restarts from the player's career attackSpeedMax after
							// each hit.
							attackCooldown = MMM.getEntityNBT(Minecraft.func_71410_x().field_71439_g).carrer.attackSpeedMax;
						}
					}
				}
			}
		}
	}
}
