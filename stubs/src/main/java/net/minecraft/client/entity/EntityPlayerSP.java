// Stand-in for Minecraft's client player.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {

    /**
     * Takes only a world; the real client player needs more.
     */
    public EntityPlayerSP(World world) {
        super(world);
    }

}
