package dordetro.trivialthoughts.asm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.relauncher.IFMLLoadingPlugin;

/**
 * The coremod entry named in the jar manifest: hands FML the transformers that asmJoinFoodPlus
 * lists and TrtContainer as the coremod's container.
 */
public class TrtLoadingPlugin implements IFMLLoadingPlugin, IFoodPlusASM {

	@Override
	public String[] getASMTransformerClass() {
		List<String> list = new ArrayList<String>();
		asmJoinFoodPlus(list);
		return list.toArray(new String[list.size()]);
	}

	@Override
	public String getModContainerClass() {
		return TrtContainer.class.getName();
	}

	@Override
	public String getSetupClass() {
		return null;
	}

	@Override
	public void injectData(Map<String, Object> data) {
	}

	@Override
	public String getAccessTransformerClass() {
		return null;
	}
}
