// Stand-in for FML's @Mod.
package net.minecraftforge.fml.common;

/**
 * Every element is required here, while Forge gives all but modid a default.
 */
public @interface Mod {

    String modid();

    String name();

    String version();

    boolean clientSideOnly();

    String dependencies();

    @interface Instance {
        String value();
    }

    @interface EventHandler {
    }

    @interface EventBusSubscriber {
        String modid();
    }

}
