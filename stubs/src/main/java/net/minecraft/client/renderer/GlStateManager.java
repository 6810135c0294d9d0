// Stand-in for Minecraft's GlStateManager: GL state kept as values.
package net.minecraft.client.renderer;

public class GlStateManager {

    public static float colorAlpha = 1.0F, alphaRef = 0.1F;
    public static boolean depthMask = true, blend = false;
    public static int alphaFunc = 516;
    public static SourceFactor srcFactor;
    public static DestFactor dstFactor;

    /**
     * Only alpha is kept here; red, green and blue are dropped.
     */
    public static void func_179131_c(float red, float green, float blue, float alpha) {
        colorAlpha = alpha;
    }

    public static void func_179132_a(boolean flag) {
        depthMask = flag;
    }

    public static void func_179147_l() {
        blend = true;
    }

    public static void func_179084_k() {
        blend = false;
    }

    public static void func_187401_a(SourceFactor src, DestFactor dst) {
        srcFactor = src;
        dstFactor = dst;
    }

    public static void func_179092_a(int func, float ref) {
        alphaFunc = func;
        alphaRef = ref;
    }

    public static String describe() {
        return String.format("alpha %.2f, depth writes %s, blend %s, alpha test %d %.4f", colorAlpha, depthMask, blend, alphaFunc, alphaRef);
    }

    public enum SourceFactor {
        SRC_ALPHA
    }

    public enum DestFactor {
        ONE_MINUS_SRC_ALPHA
    }

}
