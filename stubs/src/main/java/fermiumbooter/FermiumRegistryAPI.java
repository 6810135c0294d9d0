// Stand-in for FermiumBooter's registry of queued mixin configs.
package fermiumbooter;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import fermiumbooter.annotations.MixinConfig;

import net.minecraftforge.fml.common.Loader;

public class FermiumRegistryAPI {

    private static final Map<String, Supplier<Boolean>> EARLY = new LinkedHashMap<>();
    private static final Map<String, Supplier<Boolean>> LATE = new LinkedHashMap<>();

    public static void enqueueMixin(boolean late, String config) {
        enqueueMixin(late, config, () -> true);
    }

    public static void enqueueMixin(boolean late, String config, Supplier<Boolean> condition) {
        (late ? LATE : EARLY).put(config, condition);
    }

    /** Queues, late, the config of each toggle that is on, for when its mod is installed as desired. */
    public static void registerAnnotatedMixinConfig(Class<?> configClass, InputStream defaults) {
        // The defaults stream is ignored. Toggles are read from the fields' current values, not
        // from the config file the real FermiumBooter reads at this early stage.
        register(configClass, null);
    }

    private static void register(Class<?> type, Object instance) {
        for (Field field : type.getFields()) {
            MixinConfig.MixinToggle toggle = field.getAnnotation(MixinConfig.MixinToggle.class);
            MixinConfig.CompatHandling compat = field.getAnnotation(MixinConfig.CompatHandling.class);
            try {
                if (field.isAnnotationPresent(MixinConfig.SubInstance.class)) {
                    register(field.getType(), field.get(instance));
                } else if (toggle != null && field.getBoolean(instance)) {
                    enqueueMixin(true, toggle.lateMixin(), () -> compat == null || Loader.isModLoaded(compat.modid()) == compat.desired());
                }
            } catch (IllegalAccessException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    /** For the launcher: the configs whose conditions hold, early ones first. */
    public static List<String> getConfigsToApply() {
        Map<String, Supplier<Boolean>> all = new LinkedHashMap<>(EARLY);
        all.putAll(LATE);
        return all.keySet().stream().filter(config -> all.get(config).get()).collect(Collectors.toList());
    }

}
