// Stand-in for FML's Loader: the system property stubs.mods names the installed mods.
package net.minecraftforge.fml.common;

import java.util.Arrays;

public class Loader {

    public static boolean isModLoaded(String modid) {
        return Arrays.asList(System.getProperty("stubs.mods", "").split(",")).contains(modid);
    }

}
