// Stand-in for Minecraft's horse.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Minecraft's horse extends AbstractHorse, not EntityLivingBase.
 */
public class EntityHorse extends EntityLivingBase {

    public EntityHorse(World world) {
        super(world);
        this.field_70130_N = 1.3964844F;
        this.field_70131_O = 1.6F;
    }

}
