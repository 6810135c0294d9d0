// Stand-in for Minecraft's Entity.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class Entity {

    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public float field_70177_z, field_70125_A;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    public int field_70173_aa;
    private final List<Entity> passengers = new ArrayList<>();
    private Entity ridingEntity;
    private int fire;

    public Entity(World world) {
        this.field_70170_p = world;
    }

    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
    }

    public AxisAlignedBB func_174813_aQ() {
        double half = field_70130_N / 2.0;
        return new AxisAlignedBB(new Vec3d(field_70165_t - half, field_70163_u, field_70161_v - half), new Vec3d(field_70165_t + half, field_70163_u + field_70131_O, field_70161_v + half));
    }

    public AxisAlignedBB getRenderBoundingBox() {
        return func_174813_aQ();
    }

    /**
     * Ignores partialTicks, unlike Minecraft, which blends in the previous position unless
     * partialTicks is 1.
     */
    public Vec3d func_174824_e(float partialTicks) {
        return new Vec3d(field_70165_t, field_70163_u + field_70131_O * 0.85F, field_70161_v);
    }

    /** Yaw 0 looks along +Z, pitch 90 down. */
    public Vec3d func_70676_i(float partialTicks) {
        double yaw = Math.toRadians(field_70177_z);
        double pitch = Math.toRadians(field_70125_A);
        return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public float func_70111_Y() {
        return 0.0F;
    }

    public boolean func_70067_L() {
        return false;
    }

    public boolean func_175149_v() {
        return false;
    }

    public Entity func_184179_bs() {
        return passengers.isEmpty() ? null : passengers.get(0);
    }

    public Entity func_184187_bx() {
        return ridingEntity;
    }

    public boolean func_184220_m(Entity mount) {
        ridingEntity = mount;
        mount.passengers.add(this);
        func_70107_b(mount.field_70165_t, mount.field_70163_u + mount.func_70042_X(), mount.field_70161_v);
        return true;
    }

    public double func_70042_X() {
        return field_70131_O * 0.75;
    }

    public void func_70015_d(int seconds) {
        // Overwrites the fire time, unlike Minecraft, which only raises it and lets fire
        // protection shorten it for living entities.
        fire = seconds * 20;
    }

    public boolean func_90999_ad() {
        return fire > 0;
    }

}
