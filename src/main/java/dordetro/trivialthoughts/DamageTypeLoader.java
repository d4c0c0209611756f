/*
 * Holds one shared damage source, named addDamage, built once with two modifier calls chained onto
 * it.
 */
package dordetro.trivialthoughts;

import net.minecraft.util.DamageSource;

public class DamageTypeLoader {
    public final static DamageSource addDamage=new DamageSource("addDamage").func_76348_h().func_151518_m();
}
