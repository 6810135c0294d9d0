/*
 * Decides whether an entity the client player is linked to should be drawn see-through, and
 * supplies the GL state changes for doing so. onRenderWorldLast caches a crosshair entity trace in
 * entityMouseOver after each world render, using ReachFixUtil when that mod is loaded.
 * transparencyEnabled later reads that cache together with the key state from KeyHandler.
 * isMouseOverMount keeps a hit alive for a configured number of extra ticks through the shared
 * mouseOverTick. cleanGlProfileTransparency reverts the flag, blend and alpha-test calls made by
 * applyGlProfileTransparency.
 */
package privavik.client.renderer;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MultiPartEntityPart;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import privavik.client.handlers.KeyHandler;
import privavik.compat.IceAndFireUtil;
import privavik.compat.ModLoadedUtil;
import privavik.compat.ReachFixUtil;
import privavik.handlers.ForgeConfigHandler;

public class TransparentEntityRenderer {

    /**
     * Written by onRenderWorldLast and read by transparencyEnabled. It is null when mouse-over is
     * disabled in config, and otherwise an ENTITY result or a MISS at the ray end.
     */
    public static RayTraceResult entityMouseOver;

    /**
     * The field_70173_aa value of the last target seen under the crosshair. It is shared by all
     * targets rather than stored per entity.
     */
    private static int mouseOverTick = 0;

    @SubscribeEvent
    public static void onRenderWorldLast(RenderWorldLastEvent event) {
        Minecraft mc = Minecraft.func_71410_x();

        // Returning early avoids dereferencing a missing player or world; entityMouseOver then
        // keeps its previous value.
        if (mc.field_71439_g == null || mc.field_71441_e == null) {
            return;
        }

        // Both traces start from func_175606_aa(), so it must be present too.
        if (mc.func_175606_aa() == null) {
            return;
        }

        // find mount on crosshair
        if (!ForgeConfigHandler.client.mouseOver) {
            // With mouse-over off, no trace runs and the cache is cleared.
            entityMouseOver = null;
        } else if (ModLoadedUtil.REACHFIX.isLoaded()) {
            // This path passes the player and main hand so that reach and entity boxes come from
            // ReachFix.
            entityMouseOver = ReachFixUtil.pointedObjectIgnoreBlockIncludingMount(mc.func_175606_aa(), mc.field_71439_g, EnumHand.MAIN_HAND, mc.field_71441_e, 1.0F);
        } else {
            // Partial ticks are fixed at 1.0 rather than taken from the frame event.
            entityMouseOver = pointedObjectIgnoreBlockIncludingMount(mc.func_175606_aa(), mc.field_71441_e, 1.0F);
        }
    }

    /**
     * canRenderTransparent gates both paths. The key check comes first, so isMouseOverMount, which
     * updates mouseOverTick, runs only when no key applies and mouse-over is enabled.
     */
    public static boolean transparencyEnabled(Entity entity) {
        if (canRenderTransparent(entity)) {
            if (KeyHandler.transparencyEnabled()) {
                return true;
            } else if (ForgeConfigHandler.client.mouseOver && isMouseOverMount(entity, entityMouseOver)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only for a non-null entity whose func_184179_bs() is the client's own field_71439_g;
     * every other entity is rejected before any key or crosshair check.
     */
    public static boolean canRenderTransparent(Entity entity) {
        return entity != null && entity.func_184179_bs() == Minecraft.func_71410_x().field_71439_g;
    }

    /**
     * Counts a hit on the target itself, on a MultiPartEntityPart whose field_70259_a is the
     * target, or, with Ice and Fire loaded, on a part whose parent resolves to the target.
     */
    public static boolean isMouseOverMount(Entity target, RayTraceResult rayTraceResult) {
        Entity entityHit = getEntity(rayTraceResult);
        boolean isMouseOver = false;

        if (target == entityHit) {
            isMouseOver = true;
        }
        if (entityHit instanceof MultiPartEntityPart) {
            MultiPartEntityPart entityPart = (MultiPartEntityPart) entityHit;

            if (target == entityPart.field_70259_a) {
                isMouseOver = true;
            }
        }
        // isLoaded is tested first, so the fork-specific IceAndFireUtil calls are never reached
        // without that mod.
        if (ModLoadedUtil.ICEANDFIRE.isLoaded() && IceAndFireUtil.isMultipart(entityHit) && target == IceAndFireUtil.getMultipartParent(entityHit)) {
            isMouseOver = true;
        }

        // A hit stores the target's field_70173_aa. A miss stays true while the difference is
        // within mouseOverAdditionalTicks: with a stored 100 and 5 extra ticks, it is true up to
        // 105 and false at 106.
        if (isMouseOver) {
            mouseOverTick = target.field_70173_aa;
        } else {
            isMouseOver = target.field_70173_aa - mouseOverTick <= ForgeConfigHandler.client.mouseOverAdditionalTicks;
        }

        return isMouseOver;
    }

    /**
     * Returns an entity only for ENTITY results; null, MISS and BLOCK all give null, which never
     * matches a non-null target.
     */
    public static Entity getEntity(RayTraceResult rayTraceResult) {
        return rayTraceResult == null || rayTraceResult.field_72313_a != RayTraceResult.Type.ENTITY
                ? null
                : rayTraceResult.field_72308_g;
    }

    /**
     * Adds the configured reach and, when mouseOverMountYOffset is on and func_184187_bx() is
     * non-null, that entity's func_70042_X(). For example, a reach of 2 plus an offset of 1.5
     * gives 3.5.
     */
    public static double getExtendedMouseOverRange(Entity rider) {
        double range = ForgeConfigHandler.client.mouseOverReach;

        if (rider.func_184187_bx() != null && ForgeConfigHandler.client.mouseOverMountYOffset) {
            range += rider.func_184187_bx().func_70042_X();
        }
        return range;
    }

    /**
     * Sets the colour alpha to opacity and enables blending with source-alpha weighting, so a
     * lower opacity lets more of the scene behind show through.
     */
    public static void applyGlProfileTransparency(float opacity) {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, opacity);
        GlStateManager.func_179132_a(false);
        GlStateManager.func_179147_l();
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        // GL_GREATER with 1/255: discard only fully transparent fragments
        GlStateManager.func_179092_a(516, 0.003921569F);
    }

    /**
     * Resets the alpha test to the same comparison with a 0.1 threshold and re-enables the write
     * turned off by func_179132_a(false).
     */
    public static void cleanGlProfileTransparency() {
        GlStateManager.func_179084_k();
        GlStateManager.func_179092_a(516, 0.1F);
        GlStateManager.func_179132_a(true);
    }

    /**
     * Casts a ray from the view entity's func_174824_e along its look vector. Its length is
     * field_71442_b.func_78757_d() plus the extended range. Blocks are not traced, so walls never
     * stop the ray.
     */
    public static RayTraceResult pointedObjectIgnoreBlockIncludingMount(Entity viewEntity, World world, float partialTicks) {
        Vec3d start = viewEntity.func_174824_e(partialTicks);
        Vec3d look = viewEntity.func_70676_i(partialTicks);
        double blockReach = Minecraft.func_71410_x().field_71442_b.func_78757_d() + getExtendedMouseOverRange(viewEntity);
        Vec3d end = start.func_178787_e(look.func_186678_a(blockReach));
        RayTraceResult pointedEntity = getPointedEntityIncludingMount(viewEntity, world, start, end);

        // The hit must lie strictly inside reach, compared in squared form: with a reach of 5,
        // squared distance 24 passes and 25 fails.
        if (!isNullOrMiss(pointedEntity) && start.func_72436_e(pointedEntity.field_72307_f) < blockReach * blockReach) {
            return pointedEntity;
        }
        // Returns a MISS at the ray end instead of null, so the cached value is non-null whenever
        // mouse-over is on.
        return new RayTraceResult(RayTraceResult.Type.MISS, end, null, new BlockPos(end));
    }

    @Nullable
    private static RayTraceResult getPointedEntityIncludingMount(Entity viewEntity, World world, Vec3d start, Vec3d end) {
        // The search box covers the whole ray, grown by 1 on every side so entities whose boxes
        // straddle it are still listed.
        AxisAlignedBB aabb = new AxisAlignedBB(start, end).func_186662_g(1.0);
        // Nothing here skips the entity being ridden, so a mount is a candidate like any other.
        List<Entity> possibleEntities = world.func_175674_a(viewEntity, aabb, entity -> {
            if (!EntitySelectors.field_180132_d.apply(entity)) {
                return false;
            }
            return entity.func_70067_L();
        });
        RayTraceResult result = null;
        Entity pointedEntity = null;
        double min = Double.MAX_VALUE;

        for (Entity entity : possibleEntities) {
            // Each candidate's box is grown by its own func_70111_Y() before testing.
            AxisAlignedBB entityAabb = entity.func_174813_aQ().func_186662_g(entity.func_70111_Y());

            // If the ray starts inside a box, that entity is returned at once at distance zero;
            // list order decides among several such boxes.
            if (entityAabb.func_72318_a(start)) {
                return new RayTraceResult(entity, start);
            }
            RayTraceResult rtr = entityAabb.func_72327_a(start, end);

            if (isNullOrMiss(rtr)) {
                continue;
            }
            // Compares squared distances; the strict < keeps the earlier entity on ties.
            double dist = start.func_72436_e(rtr.field_72307_f);
            if (dist < min) {
                result = rtr;
                pointedEntity = entity;
                min = dist;
            }
        }
        // result is set only from non-MISS traces, so this is null exactly when no candidate box
        // was crossed.
        if (isNullOrMiss(result)) {
            return null;
        }
        // The result is rebuilt from pointedEntity and the box hit point so that it names the
        // entity.
        return new RayTraceResult(pointedEntity, result.field_72307_f);
    }

    /**
     * Shared with ReachFixUtil; treating null and MISS alike lets every caller use a single check.
     */
    public static boolean isNullOrMiss(RayTraceResult rayTraceResult) {
        return rayTraceResult == null || rayTraceResult.field_72313_a == RayTraceResult.Type.MISS;
    }
}
