// Stand-in for Minecraft's RenderLivingBase.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.EntityLivingBase;

public class RenderLivingBase {

    protected ModelBase field_77045_g;

    public RenderLivingBase(ModelBase model) {
        this.field_77045_g = model;
    }

    public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float entityYaw, float partialTicks) {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        // Passes zero limb swing and head angles, unlike Minecraft, which works them out from the
        // entity.
        func_77036_a(entity, 0.0F, 0.0F, entity.field_70173_aa + partialTicks, 0.0F, 0.0F, 0.0625F);
    }

    protected void func_77036_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.field_77045_g.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

}
