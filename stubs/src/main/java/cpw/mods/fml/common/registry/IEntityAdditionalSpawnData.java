// Stand-in (skeleton) for cpw.mods.fml.common.registry.IEntityAdditionalSpawnData.
package cpw.mods.fml.common.registry;

public interface IEntityAdditionalSpawnData {
}
