// Stand-in for the dragon part of Ice and Fire's RLCraft fork.
package com.github.alexthe666.iceandfire.entity.util;

import net.minecraft.entity.Entity;

public class EntityMultipartPart extends Entity {

    private final Entity parent;

    public EntityMultipartPart(Entity parent) {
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
