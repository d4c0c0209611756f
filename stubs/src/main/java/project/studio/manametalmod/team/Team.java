// Stand-in (skeleton) for project.studio.manametalmod.team.Team.
package project.studio.manametalmod.team;

public class Team {
}
