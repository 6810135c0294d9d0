// Stand-in for Minecraft's BlockPos.
package net.minecraft.util.math;

/**
 * Lacks Minecraft's getters and value equality.
 */
public class BlockPos {

    private final int x, y, z;

    public BlockPos(Vec3d vec) {
        this.x = (int) Math.floor(vec.field_72450_a);
        this.y = (int) Math.floor(vec.field_72448_b);
        this.z = (int) Math.floor(vec.field_72449_c);
    }

}
