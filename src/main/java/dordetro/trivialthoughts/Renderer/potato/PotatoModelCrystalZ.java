/*
 * Crystal model whose renderModel draws only the two inherited parts at the given scale.
 */
package dordetro.trivialthoughts.Renderer.potato;

import project.studio.manametalmod.model.ModelCrystalZ;

public class PotatoModelCrystalZ extends ModelCrystalZ {
	public void renderModel(float scale) {
		this.shape1.func_78785_a(scale);
		this.shape2.func_78785_a(scale);
	}
}
