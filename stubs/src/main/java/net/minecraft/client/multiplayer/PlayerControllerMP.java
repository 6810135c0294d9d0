// Stand-in for Minecraft's player controller.
package net.minecraft.client.multiplayer;

public class PlayerControllerMP {

    /** Survival reach; there are no game modes here. */
    public float func_78757_d() {
        return 4.5F;
    }

}
