// Stand-in (skeleton) for project.studio.manametalmod.client.MovementInputM3.
package project.studio.manametalmod.client;

public class MovementInputM3 {
}
