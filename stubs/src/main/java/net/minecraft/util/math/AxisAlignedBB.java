// Stand-in for Minecraft's AxisAlignedBB.
package net.minecraft.util.math;

public class AxisAlignedBB {

    private final double[] min = new double[3];
    private final double[] max = new double[3];

    public AxisAlignedBB(Vec3d corner, Vec3d opposite) {
        for (int axis = 0; axis < 3; axis++) {
            min[axis] = Math.min(get(corner, axis), get(opposite, axis));
            max[axis] = Math.max(get(corner, axis), get(opposite, axis));
        }
    }

    private static double get(Vec3d vec, int axis) {
        return axis == 0 ? vec.field_72450_a : axis == 1 ? vec.field_72448_b : vec.field_72449_c;
    }

    public AxisAlignedBB func_186662_g(double value) {
        return new AxisAlignedBB(new Vec3d(min[0] - value, min[1] - value, min[2] - value), new Vec3d(max[0] + value, max[1] + value, max[2] + value));
    }

    public boolean func_72326_a(AxisAlignedBB other) {
        for (int axis = 0; axis < 3; axis++) {
            if (min[axis] >= other.max[axis] || max[axis] <= other.min[axis]) {
                return false;
            }
        }
        return true;
    }

    public boolean func_72318_a(Vec3d vec) {
        return func_72326_a(new AxisAlignedBB(vec, vec));
    }

    /** Where the segment from start to end enters this box; null when it misses or starts inside. */
    public RayTraceResult func_72327_a(Vec3d start, Vec3d end) {
        double enter = 0.0;
        double exit = 1.0;
        for (int axis = 0; axis < 3; axis++) {
            double from = get(start, axis);
            double delta = get(end, axis) - from;
            double toMin = (min[axis] - from) / delta;
            double toMax = (max[axis] - from) / delta;
            if (delta == 0.0 && (from < min[axis] || from > max[axis])) {
                return null;
            } else if (delta != 0.0) {
                enter = Math.max(enter, Math.min(toMin, toMax));
                exit = Math.min(exit, Math.max(toMin, toMax));
            }
        }
        // Minecraft instead reports where the segment leaves when it starts inside, and the start
        // point when it starts on the surface.
        if (enter <= 0.0 || enter > exit) {
            return null;
        }
        Vec3d hit = start.func_178787_e(end.func_178787_e(start.func_186678_a(-1.0)).func_186678_a(enter));
        // Leaves the side null, unlike Minecraft, which reports the face that was hit.
        return new RayTraceResult(RayTraceResult.Type.BLOCK, hit, null, new BlockPos(hit));
    }

}
