/*
 * Keeps the client options in public static fields. Forge's @Config system fills them from the
 * config file and the config screen, and the @MixinConfig scan walks them through the SubInstance
 * fields. After the screen edits this mod's values, the nested handler syncs them into the fields
 * and has ForgeConfigProvider parse the opacity lists again.
 */
package privavik.handlers;

import fermiumbooter.annotations.MixinConfig;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import privavik.SeeThroughMyMount;
import privavik.handlers.config.EffectsConfig;

@Config(modid = SeeThroughMyMount.MODID)
@MixinConfig(name = SeeThroughMyMount.MODID)
public class ForgeConfigHandler {

    @Config.Comment("Client options")
    @MixinConfig.SubInstance
    public static final ClientConfig client = new ClientConfig();

    @MixinConfig(name = SeeThroughMyMount.MODID)
    public static class ClientConfig {

        @Config.Comment("See through the mount while the crosshair is on it")
        @Config.Name("Mouse Over")
        public boolean mouseOver = false;

        /**
         * The timing counts the mount's own ticks. With 5, a mount last under the crosshair at age
         * t stays see-through through t+5 and is solid at t+6.
         */
        @Config.Comment("Ticks the mount stays see-through after the crosshair leaves")
        @Config.Name("Mouse Over Additional Ticks")
        public int mouseOverAdditionalTicks = 5;

        @Config.Comment("Reach added to the block reach")
        @Config.Name("Mouse Over Reach")
        public double mouseOverReach = 2.0;

        @Config.Comment("Also add the mount's mounted Y offset")
        @Config.Name("Mouse Over Mount Y Offset")
        public boolean mouseOverMountYOffset = true;

        /**
         * Also the fallback when an entry fails to parse: 'minecraft:horse,half' leaves the horse
         * at this 0.3.
         */
        @Config.Comment("Opacity of a mount that no list names")
        @Config.Name("General Mount Opacity")
        @Config.RangeDouble(min = 0.0, max = 1.0)
        public float generalMountOpacity = 0.3F;

        /**
         * Spaces after the comma are allowed. For a repeated id the first entry counts, so
         * 'minecraft:horse, 0.4' beats a later 'minecraft:horse,0.9'.
         */
        @Config.Comment("id,opacity entries; these win over class entries")
        @Config.Name("Entity ID Opacities")
        public String[] entityIDOpacities = {};

        @Config.Comment("full.Class.Name,opacity entries; subclasses match")
        @Config.Name("Entity Class Opacities")
        public String[] entityClassOpacities = {};

        @Config.Comment("Side effects of the transparency")
        @Config.Name("Effects")
        @MixinConfig.SubInstance
        public final EffectsConfig effects = new EffectsConfig();

    }

    @Mod.EventBusSubscriber(modid = SeeThroughMyMount.MODID)
    public static class EventHandler {

        /**
         * Applies the config screen's edits and reads the opacity lists again.
         */
        @SubscribeEvent
        public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
            if (event.getModID().equals(SeeThroughMyMount.MODID)) {
                // Sync must come first, because init parses these fields; without it the old lists
                // would be read.
                ConfigManager.sync(SeeThroughMyMount.MODID, Config.Type.INSTANCE);
                ForgeConfigProvider.init();
            }
        }

    }

}
