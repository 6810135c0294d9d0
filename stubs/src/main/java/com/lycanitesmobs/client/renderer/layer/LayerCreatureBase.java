// Stand-in for Lycanites Mobs' creature render layer.
package com.lycanitesmobs.client.renderer.layer;

import com.lycanitesmobs.core.entity.BaseCreatureEntity;

public class LayerCreatureBase {

    /** Red, green, blue and alpha. */
    public float[] getPartColor(BaseCreatureEntity entity) {
        return new float[] {1.0F, 1.0F, 1.0F, 1.0F};
    }

}
