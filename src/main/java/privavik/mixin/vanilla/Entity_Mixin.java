/*
 * Hides the vanilla burning overlay on entities rendered transparent. The result of
 * canRenderOnFire can only change from true to false: when the effects flag is on, a burning
 * entity with transparency enabled reports false. A false result is never changed.
 */
package privavik.mixin.vanilla;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

import privavik.handlers.ForgeConfigHandler;
import privavik.wrapper.SeeThroughMyMountWrapper;

@Mixin(Entity.class)
public abstract class Entity_Mixin {

    @ModifyReturnValue(
            method = "canRenderOnFire",
            at = @At("RETURN")
    )
    private boolean stmm_vanillaEntity_canRenderOnFireSeeThrough(boolean canRenderOnFire) {
        if (canRenderOnFire && ForgeConfigHandler.client.effects.disableFire) {
            // The double cast through Object lets the mixin class refer to itself as the target
            // Entity.
            return !SeeThroughMyMountWrapper.transparencyEnabled((Entity) (Object) this);
        }

        return canRenderOnFire;
    }

}
