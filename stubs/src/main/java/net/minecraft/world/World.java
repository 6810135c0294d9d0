// Stand-in for Minecraft's World.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import com.google.common.base.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;

public class World {

    private final List<Entity> entities = new ArrayList<>();

    public boolean func_72838_d(Entity entity) {
        entities.add(entity);
        return true;
    }

    /**
     * Scans every entity, unlike Minecraft, which also returns the parts of multi-part entities.
     */
    public List<Entity> func_175674_a(Entity excluded, AxisAlignedBB box, Predicate<? super Entity> filter) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (entity != excluded && entity.func_174813_aQ().func_72326_a(box) && filter.apply(entity)) {
                found.add(entity);
            }
        }
        return found;
    }

}
