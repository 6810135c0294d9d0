/*
 * Resolves the render opacity for an entity from two client config string lists, each entry parsed
 * as "key, opacity". init fills an id-keyed map and a class-keyed map from that config.
 * getEntityOpacity tries the id map first, then the class map, then the general mount opacity.
 * Until init has run, both maps are empty, so every entity gets the general value.
 */
package privavik.handlers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.util.ResourceLocation;

import privavik.SeeThroughMyMount;

public class ForgeConfigProvider {

    private static final Map<ResourceLocation, Float> entityIDOpacities = new HashMap<>();

    private static final Map<Class<?>, Float> entityClassOpacities = new HashMap<>();

    /**
     * Example: with "minecraft:horse, 0.4" configured, a horse returns 0.4f from the id map even
     * if a class entry also matches it. When several class entries match an entity, HashMap
     * iteration order decides which one wins.
     */
    public static float getEntityOpacity(Entity entity) {
        ResourceLocation entityID = EntityList.func_191301_a(entity);
        if (entityIDOpacities.containsKey(entityID)) {
            return entityIDOpacities.get(entityID);
        }

        for (Class<?> clazz : entityClassOpacities.keySet()) {
            if (clazz.isInstance(entity)) {
                return entityClassOpacities.get(clazz);
            }
        }

        return ForgeConfigHandler.client.generalMountOpacity;
    }

    public static void init() {
        // Clearing first lets init run again after a config change without old entries surviving.
        entityIDOpacities.clear();
        entityClassOpacities.clear();
        // Only the first two comma-separated fields are read; any further fields are ignored.
        entityIDOpacities.putAll(Arrays.stream(ForgeConfigHandler.client.entityIDOpacities)
                .map(s -> s.split(","))
                .collect(Collectors.toMap(
                        strings -> new ResourceLocation(strings[0].trim()),
                        strings -> {
                            // An entry with no comma splits into one element, so strings[1] throws
                            // and is caught here, as is a non-numeric value; either way that entry
                            // gets the general mount opacity instead of failing the whole load.
                            try {
                                return Float.valueOf(strings[1].trim());
                            } catch (Exception e) {
                                SeeThroughMyMount.LOGGER.warn("Failed to parse opacity: {}, for id: {}", strings.length > 1 ? strings[1].trim() : "", strings[0].trim());
                                return ForgeConfigHandler.client.generalMountOpacity;
                            }
                        },
                        (kept, dropped) -> kept)));

        entityClassOpacities.putAll(Arrays.stream(ForgeConfigHandler.client.entityClassOpacities)
                .map(s -> s.split(","))
                .collect(Collectors.toMap(
                        strings -> {
                            try {
                                // The key must be a fully qualified class name, and Class.forName
                                // initializes the class when it is found.
                                return Class.forName(strings[0].trim());
                            } catch (ClassNotFoundException e) {
                                SeeThroughMyMount.LOGGER.warn("Failed to parse class: {}", strings[0].trim());
                                return null;
                            }
                        },
                        strings -> {
                            try {
                                return Float.valueOf(strings[1].trim());
                            } catch (Exception e) {
                                SeeThroughMyMount.LOGGER.warn("Failed to parse opacity: {}, for class: {}", strings.length > 1 ? strings[1].trim() : "", strings[0].trim());
                                return ForgeConfigHandler.client.generalMountOpacity;
                            }
                        },
                        // A repeated key keeps its first entry.
                        (kept, dropped) -> kept)));
        // Unresolvable classes are mapped to a null key; drop it
        entityClassOpacities.remove(null);
    }

}
