// Stand-in (skeleton) for project.studio.manametalmod.network.MessageGemCraftItem.
package project.studio.manametalmod.network;

public class MessageGemCraftItem {
}
