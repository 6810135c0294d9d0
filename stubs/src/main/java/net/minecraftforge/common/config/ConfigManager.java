// Stand-in for Forge's ConfigManager: config screen edits wait here until sync.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigManager {

    private static final Map<String, List<Runnable>> EDITS = new HashMap<>();

    /** What the config screen does with an edit. */
    public static void edit(String modid, Runnable change) {
        EDITS.computeIfAbsent(modid, key -> new ArrayList<>()).add(change);
    }

    public static void sync(String modid, Config.Type type) {
        EDITS.getOrDefault(modid, new ArrayList<>()).forEach(Runnable::run);
        EDITS.remove(modid);
    }

}
