/*
 * Entry point of a client-only Forge mod that requires fermiumbooter. In preInit it sets up the
 * transparency key bindings and subscribes the renderer's static handlers to the event bus. In
 * postInit, which Forge runs after every mod's pre-initialization, it initialises the config
 * provider.
 */
package privavik;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import privavik.client.handlers.KeyHandler;
import privavik.client.renderer.TransparentEntityRenderer;
import privavik.handlers.ForgeConfigProvider;

@Mod(modid = SeeThroughMyMount.MODID, version = SeeThroughMyMount.VERSION, name = SeeThroughMyMount.NAME, clientSideOnly = true, dependencies = "required-after:fermiumbooter")
public class SeeThroughMyMount {

    public static final String MODID = "privavik";
    public static final String VERSION = "1.0.1";
    public static final String NAME = "See Through My Mount";
    /**
     * With no argument, LogManager.getLogger() names the logger after the calling class.
     */
    public static final Logger LOGGER = LogManager.getLogger();

    @Mod.Instance(MODID)
    public static SeeThroughMyMount instance;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        KeyHandler.init();
        // The class itself is registered, not an instance, so only its static @SubscribeEvent
        // methods receive events.
        MinecraftForge.EVENT_BUS.register(TransparentEntityRenderer.class);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        ForgeConfigProvider.init();
    }

}
