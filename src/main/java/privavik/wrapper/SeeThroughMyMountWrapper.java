/*
 * Forwards the transparency check and the GL profile apply and clean calls to
 * TransparentEntityRenderer unchanged. Callers pair apply with clean around a single draw, as the
 * renderModel wrapper does.
 */
package privavik.wrapper;

import net.minecraft.entity.Entity;

import privavik.client.renderer.TransparentEntityRenderer;

public class SeeThroughMyMountWrapper {

    public static boolean transparencyEnabled(Entity entity) {
        return TransparentEntityRenderer.transparencyEnabled(entity);
    }

    public static void applyGlProfileTransparency(float opacity) {
        TransparentEntityRenderer.applyGlProfileTransparency(opacity);
    }

    public static void cleanGlProfileTransparency() {
        TransparentEntityRenderer.cleanGlProfileTransparency();
    }

}
