// Stand-in (skeleton) for project.studio.manametalmod.specialization.EventSpecialization.
package project.studio.manametalmod.specialization;

public class EventSpecialization {
}
