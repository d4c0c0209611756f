// Stand-in (skeleton) for cpw.mods.fml.common.DummyModContainer.
package cpw.mods.fml.common;

public class DummyModContainer {
}
