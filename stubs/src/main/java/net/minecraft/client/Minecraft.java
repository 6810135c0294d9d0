// Stand-in for Minecraft's client, with its keyboard input.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.InputEvent;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public EntityPlayerSP field_71439_g;
    public WorldClient field_71441_e;
    public PlayerControllerMP field_71442_b = new PlayerControllerMP();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public void func_71403_a(WorldClient world) {
        field_71441_e = world;
        field_71439_g = new EntityPlayerSP(world);
        world.func_72838_d(field_71439_g);
    }

    /**
     * Always the player here; real Minecraft returns its render view entity, which can be another
     * entity.
     */
    public Entity func_175606_aa() {
        return field_71439_g;
    }

    /** A key going down or up, handed to the key bindings and then to the mods. */
    public void pressKey(int keyCode, boolean down) {
        KeyBinding.func_74510_a(keyCode, down);
        if (down) {
            KeyBinding.func_74507_a(keyCode);
        }
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
    }

}
