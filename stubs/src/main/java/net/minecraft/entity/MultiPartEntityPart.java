// Stand-in for Minecraft's multi-part entity part.
package net.minecraft.entity;

import net.minecraft.world.World;

/**
 * Parts here keep the base false from func_70067_L, unlike Minecraft's parts, which return true.
 */
public class MultiPartEntityPart extends Entity {

    public final IEntityMultiPart field_70259_a;

    public MultiPartEntityPart(World world, IEntityMultiPart parent) {
        super(world);
        this.field_70259_a = parent;
    }

}
