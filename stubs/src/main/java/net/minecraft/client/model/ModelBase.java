// Stand-in for Minecraft's ModelBase: a draw records the GL state.
package net.minecraft.client.model;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;

public class ModelBase {

    public String drawnWith;

    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        drawnWith = GlStateManager.describe();
    }

}
