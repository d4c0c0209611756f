// Stand-in for FML 1.7.10's ObfuscationReflectionHelper (the loader, not rebuilt): sets a private field by one of its names.
package cpw.mods.fml.common;

import cpw.mods.fml.relauncher.ReflectionHelper;

public class ObfuscationReflectionHelper {
    public static <T, E> void setPrivateValue(Class<? super T> classToAccess, T instance, E value, String... fieldNames) {
        ReflectionHelper.setPrivateValue(classToAccess, instance, value, fieldNames);
    }
}
