// Stand-in for Minecraft's RayTraceResult.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class RayTraceResult {

    public final Type field_72313_a;
    public final Vec3d field_72307_f;
    public Entity field_72308_g;

    public RayTraceResult(Type type, Vec3d hitVec, EnumFacing side, BlockPos blockPos) {
        this.field_72313_a = type;
        // Drops side and blockPos, which Minecraft stores.
        this.field_72307_f = hitVec;
    }

    public RayTraceResult(Entity entity, Vec3d hitVec) {
        this(Type.ENTITY, hitVec, null, null);
        this.field_72308_g = entity;
    }

    public enum Type {
        MISS,
        BLOCK,
        ENTITY
    }

}
