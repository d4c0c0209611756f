// Stand-in for FML 1.7.10's SideOnly annotation (the loader, not rebuilt): marks code meant for one side only; nothing strips it here.
package cpw.mods.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly {
    Side value();
}
