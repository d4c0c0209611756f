/*
 * An empty marker interface that declares no methods.
 */
package dordetro.trivialthoughts.item.secondary;

public interface ISWeaponIII
{
}
