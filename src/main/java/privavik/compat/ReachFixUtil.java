/*
 * Repeats the renderer's crosshair entity trace, but takes reach from ReachFix's getEntityReach
 * for a player and hand, and boxes from ReachFix's BoundingBoxUtil. Its only shown caller invokes
 * it after ModLoadedUtil.REACHFIX.isLoaded() returns true. It keeps the same contract: the nearest
 * entity hit within reach, or a MISS at the ray end.
 */
package privavik.compat;

import java.util.List;

import javax.annotation.Nullable;

import meldexun.reachfix.util.BoundingBoxUtil;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import privavik.client.renderer.TransparentEntityRenderer;

public abstract class ReachFixUtil {

    /**
     * viewEntity supplies the ray origin and direction. player and hand supply the reach, plus the
     * extended range worked out from the player rather than the view entity.
     */
    public static RayTraceResult pointedObjectIgnoreBlockIncludingMount(Entity viewEntity, EntityPlayer player, EnumHand hand, World world, float partialTicks) {
        Vec3d start = viewEntity.func_174824_e(partialTicks);
        Vec3d look = viewEntity.func_70676_i(partialTicks);
        double entityReach = meldexun.reachfix.util.ReachFixUtil.getEntityReach(player, hand) + TransparentEntityRenderer.getExtendedMouseOverRange(player);
        Vec3d end = start.func_178787_e(look.func_186678_a(entityReach));
        RayTraceResult pointedEntity = getPointedEntityIncludingMount(viewEntity, world, start, end, partialTicks);

        // Uses the same strict squared check: a reach of 4 squares to 16, so a hit at squared
        // distance 15.9 passes and 16 fails.
        if (!TransparentEntityRenderer.isNullOrMiss(pointedEntity) && start.func_72436_e(pointedEntity.field_72307_f) < entityReach * entityReach) {
            return pointedEntity;
        }
        return new RayTraceResult(RayTraceResult.Type.MISS, end, null, new BlockPos(end));
    }

    @Nullable
    private static RayTraceResult getPointedEntityIncludingMount(Entity viewEntity, World world, Vec3d start, Vec3d end, float partialTicks) {
        // Uses the same grown search box and filter as the renderer; the ridden entity is not
        // excluded.
        AxisAlignedBB aabb = new AxisAlignedBB(start, end).func_186662_g(1.0);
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
            // Boxes come from ReachFix with partialTicks, which is 1.0 from the only shown caller,
            // instead of the vanilla box grown by func_70111_Y().
            AxisAlignedBB entityAabb = BoundingBoxUtil.getInteractionBoundingBox(entity, partialTicks);

            // A start point inside a box returns that entity at once at distance zero.
            if (entityAabb.func_72318_a(start)) {
                return new RayTraceResult(entity, start);
            }
            RayTraceResult rtr = entityAabb.func_72327_a(start, end);

            if (TransparentEntityRenderer.isNullOrMiss(rtr)) {
                continue;
            }
            double dist = start.func_72436_e(rtr.field_72307_f);
            // The strictly closest hit wins, and earlier list entries are kept on ties.
            if (dist < min) {
                result = rtr;
                pointedEntity = entity;
                min = dist;
            }
        }
        // Null only when no candidate box was crossed, which the caller turns into a MISS.
        if (TransparentEntityRenderer.isNullOrMiss(result)) {
            return null;
        }
        return new RayTraceResult(pointedEntity, result.field_72307_f);
    }

}
