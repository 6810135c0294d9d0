// Stand-in for Forge's @Config.
package net.minecraftforge.common.config;

/**
 * Lacks Forge's runtime retention, so reflection can't see these annotations.
 */
public @interface Config {

    String modid();

    enum Type {
        INSTANCE
    }

    @interface Comment {
        String[] value();
    }

    @interface Name {
        String value();
    }

    @interface RangeDouble {
        double min();

        double max();
    }

    @interface RequiresMcRestart {
    }

}
