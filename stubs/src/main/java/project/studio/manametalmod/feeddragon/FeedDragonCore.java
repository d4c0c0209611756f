// Stand-in (skeleton) for project.studio.manametalmod.feeddragon.FeedDragonCore.
package project.studio.manametalmod.feeddragon;

public class FeedDragonCore {
}
