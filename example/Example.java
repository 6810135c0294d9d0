/*
 * Plays one client session: the mod loads as Forge would, and the player mounts a burning horse.
 * Over five frames, each frame applies key events, renders the horse and prints the GL state its
 * model was drawn with, plus whether fire shows.
 */
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import privavik.SeeThroughMyMount;
import privavik.handlers.ForgeConfigHandler;

/**
 * One session on a burning horse, printing how each frame draws it.
 */
public class Example {

    public static void main(String[] args) {
        Minecraft mc = Minecraft.func_71410_x();
        // Forge loads the mod.
        SeeThroughMyMount mod = new SeeThroughMyMount();
        // Registered by hand so the config-changed event posted in frame 4 reaches
        // onConfigChanged.
        MinecraftForge.EVENT_BUS.register(ForgeConfigHandler.EventHandler.class);
        mod.preInit(new FMLPreInitializationEvent());
        mod.postInit(new FMLPostInitializationEvent());
        // A new world also brings a new player, so mounting has to come after this call.
        mc.func_71403_a(new WorldClient());
        EntityHorse horse = new EntityHorse(mc.field_71441_e);
        mc.field_71441_e.func_72838_d(horse);
        mc.field_71439_g.func_184220_m(horse);
        horse.func_70015_d(8);
        ModelBase model = new ModelBase();
        // One row per frame. Frame 2 first lets go of the Alt left held by frame 1, then presses
        // and releases Ctrl+Alt. Frame 3 repeats that chord.
        int[][] keys = {{}, {56}, {-56, 29, 56, -56, -29}, {29, 56, -56, -29}, {}};
        String[] titles = {"Riding", "Alt held", "Ctrl+Alt", "Ctrl+Alt again", "Looking at it, mouse over on, opacity 0.6"};
        for (int frame = 0; frame < keys.length; frame++) {
            for (int key : keys[frame]) {
                // The sign picks the action: -56 becomes pressKey(56, false), a release, and 29 a
                // press.
                mc.pressKey(Math.abs(key), key > 0);
            }
            // The edit plus the posted event syncs the fields and re-reads the opacity lists
            // before this frame draws.
            if (frame == 4) {
                ConfigManager.edit(SeeThroughMyMount.MODID, () -> {
                    ForgeConfigHandler.client.mouseOver = true;
                    ForgeConfigHandler.client.entityIDOpacities = new String[] {"minecraft:horse,0.6"};
                });
                MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(SeeThroughMyMount.MODID));
                // Pitch 90 aims straight down, at the horse the player sits on.
                mc.field_71439_g.field_70125_A = 90.0F;
            }
            // Posted before the draw, as the test's look helper does, so the crosshair check has
            // run when the horse is drawn.
            MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent());
            new RenderLivingBase(model).func_76986_a(horse, 0.0, 0.0, 0.0, 0.0F, 1.0F);
            System.out.println(titles[frame] + ": " + model.drawnWith + ", fire " + horse.func_90999_ad());
        }
    }

}
