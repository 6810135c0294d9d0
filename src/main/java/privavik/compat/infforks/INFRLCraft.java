/*
 * Does the same part-to-owner mapping, but checks the EntityMultipartPart class from the
 * entity.util package; a non-part entity, including null, is returned as given.
 */
package privavik.compat.infforks;

import com.github.alexthe666.iceandfire.entity.util.EntityMultipartPart;

import net.minecraft.entity.Entity;

public class INFRLCraft {

    public static boolean isMultipart(Entity entity) {
        return entity instanceof EntityMultipartPart;
    }

    public static Entity getMultipartParent(Entity entity) {
        if (entity instanceof EntityMultipartPart) {
            return ((EntityMultipartPart) entity).getParent();
        }
        return entity;
    }

}
