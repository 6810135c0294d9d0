// Stand-in for Minecraft's entity registry.
package net.minecraft.entity;

import java.util.Collections;
import java.util.Map;

import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.util.ResourceLocation;

public class EntityList {

    private static final Map<Class<?>, ResourceLocation> KEYS = Collections.singletonMap(EntityHorse.class, new ResourceLocation("horse"));

    public static ResourceLocation func_191301_a(Entity entity) {
        // Only horses get a key here, while Minecraft keys every registered entity type.
        return KEYS.get(entity.getClass());
    }

}
