// Stand-in (skeleton) for project.studio.manametalmod.items.career_consume.ItemToolArrow.
package project.studio.manametalmod.items.career_consume;

public class ItemToolArrow {
}
