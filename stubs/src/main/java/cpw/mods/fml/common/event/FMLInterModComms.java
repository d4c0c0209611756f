// Stand-in for FML 1.7.10's FMLInterModComms (the loader, not rebuilt): sendMessage queues an IMCMessage in the public MESSAGES list.
package cpw.mods.fml.common.event;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.Loader;

public class FMLInterModComms {
    public static final List<IMCMessage> MESSAGES = new ArrayList<IMCMessage>();

    public static class IMCMessage {
        public final String sender;
        public final String target;
        public final String key;
        public final String value;

        IMCMessage(String sender, String target, String key, String value) {
            this.sender = sender;
            this.target = target;
            this.key = key;
            this.value = value;
        }
    }

    public static boolean sendMessage(String modId, String key, String value) {
        MESSAGES.add(new IMCMessage(Loader.activeModId, modId, key, value));
        return true;
    }
}
