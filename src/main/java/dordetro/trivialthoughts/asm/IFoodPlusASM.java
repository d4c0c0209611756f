/*
 * Interface whose default method adds the update-patching transformer's class name to the list it
 * is given.
 */
package dordetro.trivialthoughts.asm;

import java.util.List;

/**
 * 食物补充
 */
public interface IFoodPlusASM {
    default void asmJoinFoodPlus(List<String> tlist) {
        tlist.add(TrtASMFoodPlusUpdate.class.getCanonicalName());
    }
}
