/*
 * Maps an Ice and Fire multipart part entity, detected by the EntityMutlipartPart class, to the
 * entity that owns it; any other entity passes through unchanged.
 */
package privavik.compat.infforks;

import com.github.alexthe666.iceandfire.entity.EntityMutlipartPart;

import net.minecraft.entity.Entity;

public class INFMain {

    public static boolean isMultipart(Entity entity) {
        return entity instanceof EntityMutlipartPart;
    }

    public static Entity getMultipartParent(Entity entity) {
        if (entity instanceof EntityMutlipartPart) {
            return ((EntityMutlipartPart) entity).getParent();
        }
        return entity;
    }

}
