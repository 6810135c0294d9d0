package privavik.compat;

import net.minecraftforge.fml.common.Loader;

public enum ModLoadedUtil {

    REACHFIX("reachfix"),
    ICEANDFIRE("iceandfire");

    private final String modid;

    ModLoadedUtil(String modid) {
        this.modid = modid;
    }

    public boolean isLoaded() {
        return Loader.isModLoaded(modid);
    }

    /**
     * True for the RLCraft fork of Ice and Fire, told by its part class.
     */
    public boolean isLightningFork() {
        try {
            Class.forName("com.github.alexthe666.iceandfire.entity.util.EntityMultipartPart", false, ModLoadedUtil.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

}
