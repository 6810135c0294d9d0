// Stand-in for Scaling Health's blight fire.
package net.silentchaos512.scalinghealth.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class EntityBlightFire extends Entity {

    private final EntityLivingBase parent;

    public EntityBlightFire(EntityLivingBase parent) {
        super(parent.field_70170_p);
        this.parent = parent;
    }

    public EntityLivingBase getParent() {
        return parent;
    }

}
