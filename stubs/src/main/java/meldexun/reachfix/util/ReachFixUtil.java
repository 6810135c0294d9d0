// Stand-in for ReachFix's reach: its configured entity reach.
package meldexun.reachfix.util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;

public class ReachFixUtil {

    public static double entityReach = 3.0;

    public static double getEntityReach(EntityPlayer player, EnumHand hand) {
        return entityReach;
    }

}
