/*
 * Carries one int from client to server, where the handler reads it as an action code and applies
 * it to the sending player. Code 0 grants an effect and plays a sound, 1 spends one charge from a
 * matching ancient potion, 2 uses the first injection item found, and 3 passes a configured value
 * to the player. Other codes do nothing, and no reply is ever sent.
 */
package dordetro.trivialthoughts.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

import dordetro.trivialthoughts.item.InjectionHPwater;
import dordetro.trivialthoughts.item.ItemLoader;
import dordetro.trivialthoughts.ttConfig;

public class KeyAnger implements IMessage, IMessageHandler<KeyAnger, IMessage> {

	/**
	 * Action code, written and read as a single int.
	 */
	public int type;

	public KeyAnger() {
	}

	public KeyAnger(int type) {
		this.type = type;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		type = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(type);
	}

	@Override
	public IMessage onMessage(KeyAnger message, MessageContext ctx) {
		// Only the server acts; on the client the message falls through to the null return.
		if (ctx.side == Side.SERVER) {

			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			
			switch(message.type){
			case 0:
				PotionEffectM3.addPotion(player, PotionM3.pointAngerDriven, 3600, 0);
				MMM.playSoundFromServer(player.field_70170_p, MMM.getMODID() + ":AngerDriven", player, 1.0D, 1.0D, 5D);
				break;
			case 1:
				// The break inside this loop leaves the loop, not the switch, so one message
				// spends at most one charge. That charge comes from the first stack whose breath
				// type is 18 and whose count is above zero; a stack at count 0 is skipped and the
				// scan goes on.
				for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i) {
					ItemStack itemStack = player.field_71071_by.func_70301_a(i);
					if (itemStack != null && itemStack.func_77973_b()==ItemLoader.ItemAncientPotion) {
						if(itemStack.func_77942_o()){
							NBTTagCompound nbt = itemStack.func_77978_p();
							if(nbt.func_74764_b("dragonBreathType")){
								if(nbt.func_74762_e("dragonBreathType")==18){
									if(nbt.func_74762_e("dragonBreathCount")>0){
										nbt.func_74768_a("dragonBreathCount", nbt.func_74762_e("dragonBreathCount")-1);
										PotionEffectM3.removePotion(player, PotionM3.potionThunder);
										PotionEffectM3.addPotion(player, PotionM3.potionBadSword, 0, 0);
										break;
									}
								}
							}
						}
					}
				}
				break;
			case 2:
				for (int s = 0; s < player.field_71071_by.func_70302_i_(); ++s) {
					ItemStack itemStack = player.field_71071_by.func_70301_a(s);
					if (itemStack != null && itemStack.func_77973_b()==ItemLoader.InjectionHPwater) {
						InjectionHPwater item = (InjectionHPwater) itemStack.func_77973_b();
						item.right(itemStack, player);
						// Clears the slot once using the item brings the stack to zero or less, so
						// no empty stack is left in the inventory.
						if (itemStack.field_77994_a <= 0) {
							player.field_71071_by.func_70299_a(s, null);
						}
						break;
					}
				}
				break;
			case 3:
				player.func_82170_o(ttConfig.mountain);
				break;
			}
			

		}
		return null;
	}
}
