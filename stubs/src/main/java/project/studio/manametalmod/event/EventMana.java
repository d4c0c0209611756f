// Stand-in (skeleton) for project.studio.manametalmod.event.EventMana.
package project.studio.manametalmod.event;

public class EventMana {
}
