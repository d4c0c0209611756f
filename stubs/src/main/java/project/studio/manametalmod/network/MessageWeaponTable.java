// Stand-in for the host mod's MessageWeaponTable (not rebuilt): an item table button press; the server uses the table: an IEquipmentStrengthenItem in slot 0 works on slot 1 and one is used up when it takes effect.
package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IEquipmentStrengthenItem;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.tileentity.TileEntityItemUseTable;

public class MessageWeaponTable implements IMessage, IMessageHandler<MessageWeaponTable, IMessage> {
    public int type, button, x, y, z;

    public MessageWeaponTable() {}

    public MessageWeaponTable(int type, int button, int x, int y, int z) {
        this.type = type;
        this.button = button;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void fromBytes(ByteBuf buf) {
        type = buf.readInt();
        button = buf.readInt();
        x = buf.readInt();
        y = buf.readInt();
        z = buf.readInt();
    }

    public void toBytes(ByteBuf buf) {
        buf.writeInt(type);
        buf.writeInt(button);
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
    }

    public IMessage onMessage(MessageWeaponTable message, MessageContext ctx) {
        EntityPlayer player = ctx.getServerHandler().field_147369_b;
        TileEntity tile = player.field_70170_p.func_147438_o(message.x, message.y, message.z);
        if (tile instanceof TileEntityItemUseTable) doUseItem((TileEntityItemUseTable) tile, player, MMM.getEntityNBT(player));
        return null;
    }

    public static void doUseItem(TileEntityItemUseTable table, EntityPlayer player, ManaMetalModRoot root) {
        ItemStack tool = table.items[0];
        if (tool == null || !(tool.func_77973_b() instanceof IEquipmentStrengthenItem)) return;
        IEquipmentStrengthenItem esi = (IEquipmentStrengthenItem) tool.func_77973_b();
        if (esi.canUse(tool, table.items[1], player, table) && esi.effect(tool, table.items[1], player, table)) {
            if (--tool.field_77994_a <= 0) table.items[0] = null;
        }
    }
}
