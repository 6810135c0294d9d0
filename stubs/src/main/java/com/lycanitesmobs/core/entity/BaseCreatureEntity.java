// Stand-in for Lycanites Mobs' base creature.
package com.lycanitesmobs.core.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class BaseCreatureEntity extends EntityLivingBase {

    public BaseCreatureEntity(World world) {
        super(world);
    }

}
