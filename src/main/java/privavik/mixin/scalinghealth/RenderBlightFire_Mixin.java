/*
 * Stops Scaling Health from drawing blight fire on an entity whose transparency is enabled. The
 * injection runs just before shouldRender asks the burning entity for its render bounding box. It
 * captures that entity as the EntityLivingBase local and forces shouldRender to return false when
 * transparency applies. Otherwise the method goes on to its usual culling check.
 */
package privavik.mixin.scalinghealth;

import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.client.renderer.culling.ICamera;
import net.minecraft.entity.EntityLivingBase;
import net.silentchaos512.scalinghealth.client.render.entity.RenderBlightFire;
import net.silentchaos512.scalinghealth.entity.EntityBlightFire;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import privavik.client.renderer.TransparentEntityRenderer;

@Mixin(RenderBlightFire.class)
public abstract class RenderBlightFire_Mixin {

    @Inject(
            method = "shouldRender(Lnet/silentchaos512/scalinghealth/entity/EntityBlightFire;Lnet/minecraft/client/renderer/culling/ICamera;DDD)Z",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/entity/EntityLivingBase;getRenderBoundingBox()Lnet/minecraft/util/math/AxisAlignedBB;"
            ),
            cancellable = true
    )
    private void stmm_scalingHealthRenderBlightFire_shouldRenderSeeThrough(EntityBlightFire fire, ICamera camera, double camX, double camY, double camZ, CallbackInfoReturnable<Boolean> cir, @Local EntityLivingBase parent) {
        if (TransparentEntityRenderer.transparencyEnabled(parent)) {
            // Setting a return value on a cancellable callback also skips the rest of
            // shouldRender.
            cir.setReturnValue(false);
        }
    }

}
