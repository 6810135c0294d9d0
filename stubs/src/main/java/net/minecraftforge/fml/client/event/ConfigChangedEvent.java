// Stand-in for FML's config-changed events.
package net.minecraftforge.fml.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ConfigChangedEvent extends Event {

    public static class OnConfigChangedEvent extends ConfigChangedEvent {

        private final String modID;

        /**
         * Forge's event also takes a config ID and two flags.
         */
        public OnConfigChangedEvent(String modID) {
            this.modID = modID;
        }

        public String getModID() {
            return modID;
        }

    }

}
