/*
 * Applies the same opacity substitution to Lycanites Mobs models: the fourth 1.0f literal in
 * getBasePartColor becomes the entity's configured opacity when transparency is enabled for it,
 * and stays 1.0f otherwise. @Local with argsOnly takes the Entity from the method's parameters,
 * not from its locals.
 */
package privavik.mixin.lycanitesmobs;

import com.llamalad7.mixinextras.sugar.Local;
import com.lycanitesmobs.client.model.ModelCustom;

import net.minecraft.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

import privavik.client.renderer.TransparentEntityRenderer;
import privavik.handlers.ForgeConfigProvider;

@Mixin(ModelCustom.class)
public abstract class ModelCustom_Mixin {

    @ModifyConstant(
            method = "getBasePartColor",
            constant = @Constant(floatValue = 1.0f, ordinal = 3),
            remap = false
    )
    private float stmm_lycanitesMobsModelCustom_getBasePartColorSeeThrough(float constant, @Local(argsOnly = true) Entity entity) {
        return TransparentEntityRenderer.transparencyEnabled(entity) ? ForgeConfigProvider.getEntityOpacity(entity) : constant;
    }

}
