// Stand-in (skeleton) for project.studio.manametalmod.event.EventFoodRot.
package project.studio.manametalmod.event;

public class EventFoodRot {
}
