// Stand-in for Ice and Fire's dragon part.
package com.github.alexthe666.iceandfire.entity;

import net.minecraft.entity.Entity;

public class EntityMutlipartPart extends Entity {

    private final Entity parent;

    public EntityMutlipartPart(Entity parent) {
        super(parent.field_70170_p);
        this.parent = parent;
    }

    public Entity getParent() {
        return parent;
    }

    @Override
    public boolean func_70067_L() {
        return true;
    }

}
