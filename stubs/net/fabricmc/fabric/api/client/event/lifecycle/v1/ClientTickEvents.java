// Stand-in for Fabric API's client tick events: the host's world tick calls these listeners.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;

import net.minecraft.class_638;

public final class ClientTickEvents {
    public static final Event END_WORLD_TICK = new Event();

    public interface EndWorldTick {
        void onEndTick(class_638 world);
    }

    public static final class Event extends ArrayList<EndWorldTick> {
        public void register(EndWorldTick listener) {
            add(listener);
        }
    }
}
