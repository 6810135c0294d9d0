// Stand-in for Minecraft's Vec3d.
package net.minecraft.util.math;

public class Vec3d {

    public final double field_72450_a, field_72448_b, field_72449_c;

    /**
     * Minecraft's constructor turns -0.0 into 0.0, but this keeps it.
     */
    public Vec3d(double x, double y, double z) {
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    public Vec3d func_178787_e(Vec3d other) {
        return new Vec3d(field_72450_a + other.field_72450_a, field_72448_b + other.field_72448_b, field_72449_c + other.field_72449_c);
    }

    public Vec3d func_186678_a(double factor) {
        return new Vec3d(field_72450_a * factor, field_72448_b * factor, field_72449_c * factor);
    }

    public double func_72436_e(Vec3d other) {
        return Math.pow(other.field_72450_a - field_72450_a, 2) + Math.pow(other.field_72448_b - field_72448_b, 2) + Math.pow(other.field_72449_c - field_72449_c, 2);
    }

}
