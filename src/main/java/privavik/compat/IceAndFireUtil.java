package privavik.compat;

import net.minecraft.entity.Entity;

import privavik.compat.infforks.INFMain;
import privavik.compat.infforks.INFRLCraft;

public class IceAndFireUtil {

    /**
     * Picks the implementation for the detected fork. The only caller checks isLoaded()
     * first.
     */
    public static boolean isMultipart(Entity entity) {
        return ModLoadedUtil.ICEANDFIRE.isLightningFork() ? INFRLCraft.isMultipart(entity) : INFMain.isMultipart(entity);
    }

    public static Entity getMultipartParent(Entity entity) {
        return ModLoadedUtil.ICEANDFIRE.isLightningFork() ? INFRLCraft.getMultipartParent(entity) : INFMain.getMultipartParent(entity);
    }
}
