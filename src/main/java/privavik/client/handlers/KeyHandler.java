/*
 * Holds the state behind the transparency keys. RENDER_TRANSPARENT_MOUNT is polled directly, while
 * TOGGLE_TRANSPARENT_MOUNT flips a stored flag. init must run once to register both bindings and
 * subscribe the static input handler. transparencyEnabled merges the flag and the polled binding
 * into the one answer the renderer asks for.
 */
package privavik.client.handlers;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.client.settings.KeyModifier;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

import privavik.SeeThroughMyMount;

public class KeyHandler {

    /**
     * Starts off and stays as set across ticks until the toggle binding fires again.
     */
    private static boolean transparencyToggled = false;
    public static KeyBinding RENDER_TRANSPARENT_MOUNT = new KeyBinding("key.rendermounttransparent." + SeeThroughMyMount.MODID, KeyConflictContext.IN_GAME, 56, "key.categories.misc." + SeeThroughMyMount.MODID);
    /**
     * Uses the same key code as RENDER_TRANSPARENT_MOUNT and differs only by the Control modifier.
     */
    public static KeyBinding TOGGLE_TRANSPARENT_MOUNT = new KeyBinding("key.togglemounttransparent." + SeeThroughMyMount.MODID, KeyConflictContext.IN_GAME, KeyModifier.CONTROL, 56, "key.categories.misc." + SeeThroughMyMount.MODID);

    public static void init() {
        ClientRegistry.registerKeyBinding(TOGGLE_TRANSPARENT_MOUNT);
        ClientRegistry.registerKeyBinding(RENDER_TRANSPARENT_MOUNT);
        // Without this registration onKeyInput never runs, so the toggle flag could never change.
        MinecraftForge.EVENT_BUS.register(KeyHandler.class);
    }

    /**
     * True if either the sticky flag is set or the polled binding's func_151470_d() reports true.
     */
    public static boolean transparencyEnabled() {
        return transparencyToggled || RENDER_TRANSPARENT_MOUNT.func_151470_d();
    }

    @SubscribeEvent
    public static void onKeyInput(InputEvent event) {
        // Flips once for each press of the toggle binding.
        if (TOGGLE_TRANSPARENT_MOUNT.func_151468_f()) {
            transparencyToggled = !transparencyToggled;
        }
    }
}
