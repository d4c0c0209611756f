/*
 * Declares a tile entity with no state or behaviour beyond TileEntity.
 */
package dordetro.trivialthoughts.tileentity;

import net.minecraft.tileentity.TileEntity;

public class TileEntityBigBigMelon extends TileEntity
{


	public TileEntityBigBigMelon()
	{
		
	}

}
