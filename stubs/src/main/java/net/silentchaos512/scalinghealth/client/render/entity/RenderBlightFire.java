// Stand-in for Scaling Health's blight fire renderer.
package net.silentchaos512.scalinghealth.client.render.entity;

import net.minecraft.client.renderer.culling.ICamera;
import net.minecraft.entity.EntityLivingBase;
import net.silentchaos512.scalinghealth.entity.EntityBlightFire;

public class RenderBlightFire {

    public boolean func_177071_a(EntityBlightFire fire, ICamera camera, double camX, double camY, double camZ) {
        EntityLivingBase parent = fire.getParent();
        return parent != null && camera.func_78546_a(parent.getRenderBoundingBox());
    }

}
