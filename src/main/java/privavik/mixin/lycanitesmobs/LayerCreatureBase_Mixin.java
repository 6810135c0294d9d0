/*
 * Makes Lycanites Mobs creature render layers follow the mount's opacity. In getPartColor, the
 * fourth 1.0f literal (the ordinal counts from zero) is replaced with the creature argument's
 * configured opacity when transparency is enabled for it; otherwise the literal is kept.
 */
package privavik.mixin.lycanitesmobs;

import com.llamalad7.mixinextras.sugar.Local;
import com.lycanitesmobs.client.renderer.layer.LayerCreatureBase;
import com.lycanitesmobs.core.entity.BaseCreatureEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

import privavik.client.renderer.TransparentEntityRenderer;
import privavik.handlers.ForgeConfigProvider;

@Mixin(LayerCreatureBase.class)
public abstract class LayerCreatureBase_Mixin {

    /**
     * remap is off because getPartColor belongs to the mod and has no Minecraft mapping.
     */
    @ModifyConstant(
            method = "getPartColor",
            constant = @Constant(floatValue = 1.0f, ordinal = 3),
            remap = false
    )
    private float stmm_lycanitesMobsLayerCreatureBase_getPartColorSeeThrough(float constant, @Local(argsOnly = true) BaseCreatureEntity entity) {
        return TransparentEntityRenderer.transparencyEnabled(entity) ? ForgeConfigProvider.getEntityOpacity(entity) : constant;
    }

}
