package dordetro.trivialthoughts.asm;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.MethodNode;

/**
 * Patches the FoodPlus update checker's isUpdateAvailable() so that it returns false, by placing
 * a return at the very start of its body.
 */
public class TrtASMFoodPlusUpdate extends TrtASMTransformer
{
    @Override
    public boolean Enable()
    {
        return true;
    }

    @Override
    public String GetReplaceClass()
    {
        return "com.foodplus.core.updater.UpdateChecker";
    }

    @Override
    public byte[] transform(byte[] basicClass)
    {
        // Any failure while reading, patching or writing returns the class bytes unchanged, so a
        // bad patch leaves the target class as it was.
        try {
            ClassNode pClass = new ClassNode();
            ClassReader pClassReader = new ClassReader(basicClass);
            pClassReader.accept(pClass, 0);
    
            this.handle(pClass, "isUpdateAvailable", "()Z");
    
            // COMPUTE_FRAMES recomputes sizes and stack map frames, so the original body, now
            // unreachable after the inserted return, still passes verification.
            ClassWriter pClassWriter = new ClassWriter(ClassWriter.COMPUTE_FRAMES);
            pClass.accept(pClassWriter);
            return pClassWriter.toByteArray();
        } catch (Exception e) {
            return basicClass;
        }
    }

    private void handle(final ClassNode targetClass, final String name, final String desc)
    {
        for (final MethodNode method : targetClass.methods)
        {
            // Both name and descriptor must match, so overloads with other signatures are left
            // alone.
            if (method.name.equals(name) && method.desc.equals(desc))
            {
                final AbstractInsnNode[] nodes = method.instructions.toArray();

                this.replace(method, nodes);
            }
        }
    }

    private void replace(final MethodNode method, final AbstractInsnNode[] nodes)
    {
        final InsnList toInsert = new InsnList();
        
        toInsert.add(new InsnNode(Opcodes.ICONST_0));
        toInsert.add(new InsnNode(Opcodes.IRETURN));

        // insert() with no anchor prepends, so the method returns false before the original body.
        method.instructions.insert(toInsert);
    }
}
