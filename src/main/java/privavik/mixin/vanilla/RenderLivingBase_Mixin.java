/*
 * Wraps the model draw inside RenderLivingBase.renderModel so transparent mounts are drawn at
 * their configured opacity. The transparency check runs once, before drawing. If it passes, the GL
 * transparency profile is applied with the entity's opacity. The original ModelBase.render call
 * then runs with its arguments untouched, and the profile is cleaned afterwards.
 */
package privavik.mixin.vanilla;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

import privavik.handlers.ForgeConfigProvider;
import privavik.wrapper.SeeThroughMyMountWrapper;

@Mixin(RenderLivingBase.class)
public abstract class RenderLivingBase_Mixin {

    @WrapOperation(
            method = "renderModel",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/model/ModelBase;render(Lnet/minecraft/entity/Entity;FFFFFF)V"
            )
    )
    private void stmm_vanillaRenderLivingBase_renderModelSeeThrough(ModelBase instance, Entity entitylivingbaseIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Operation<Void> original) {
        // Storing the result keeps apply and clean paired even if the check would answer
        // differently after the model has rendered.
        final boolean transparentMount = SeeThroughMyMountWrapper.transparencyEnabled(entitylivingbaseIn);

        if (transparentMount) {
            SeeThroughMyMountWrapper.applyGlProfileTransparency(ForgeConfigProvider.getEntityOpacity(entitylivingbaseIn));
        }

        original.call(instance, entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);

        if (transparentMount) {
            // Cleaning right after the draw limits the transparency profile to this one model.
            SeeThroughMyMountWrapper.cleanGlProfileTransparency();
        }
    }

}
