/*
 * Client-side helpers: one opens an IGuiGameUnlock screen from a received openKeyGame message's
 * data, coordinate and type fields; the other returns the client player's display name.
 */
package dordetro.trivialthoughts;

import net.minecraft.client.Minecraft;

import dordetro.trivialthoughts.GUI.IGUIR.IGuiGameUnlock;
import dordetro.trivialthoughts.network.openKeyGame;

public class TTClient
{
	public static void openUnlockGame(openKeyGame message)
	{
		Minecraft.func_71410_x().func_147108_a(new IGuiGameUnlock(
				message.data1, message.data2,message.data3, message.x, message.y, message.z, true,message.type1,message.type2));
	}
	
	public static String getPlayerName()
	{
		return Minecraft.func_71410_x().field_71439_g.getDisplayName();
	}
	
}
