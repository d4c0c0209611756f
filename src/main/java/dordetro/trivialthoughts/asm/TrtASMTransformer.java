/*
 * Base for transformers that patch one class. The launcher-facing transform hands the bytes to the
 * subclass's transform(byte[]) only when Enable() is true and the transformed name equals
 * GetReplaceClass(). All other classes pass through untouched.
 */
package dordetro.trivialthoughts.asm;

import net.minecraft.launchwrapper.IClassTransformer;

public abstract class TrtASMTransformer implements IClassTransformer {
	public byte[] transform(String name, String transformedName, byte[] basicClass) {
		if (this.Enable() && this.GetReplaceClass().equals(transformedName))
			return this.transform(basicClass);
		return basicClass;
	}

	protected abstract boolean Enable();

	protected abstract String GetReplaceClass();

	protected abstract byte[] transform(byte[] basicClass);
}
