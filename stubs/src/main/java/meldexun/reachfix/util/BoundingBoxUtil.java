// Stand-in for ReachFix's interaction box; entities here do not move between ticks.
package meldexun.reachfix.util;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;

public class BoundingBoxUtil {

    public static AxisAlignedBB getInteractionBoundingBox(Entity entity, float partialTicks) {
        return entity.func_174813_aQ().func_186662_g(entity.func_70111_Y());
    }

}
