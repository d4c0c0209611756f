// Stand-in (skeleton) for project.studio.manametalmod.event.EventFx.
package project.studio.manametalmod.event;

public class EventFx {
}
