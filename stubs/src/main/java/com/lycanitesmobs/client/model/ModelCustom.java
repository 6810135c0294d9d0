// Stand-in for Lycanites Mobs' custom model.
package com.lycanitesmobs.client.model;

import net.minecraft.entity.Entity;

public class ModelCustom {

    /** Red, green, blue and alpha. */
    public float[] getBasePartColor(Entity entity) {
        return new float[] {1.0F, 1.0F, 1.0F, 1.0F};
    }

}
