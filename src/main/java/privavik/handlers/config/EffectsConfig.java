/*
 * Holds the client toggles that hide fire effects on a mount rendered transparent. The vanilla
 * toggle is a plain runtime flag. The Scaling Health toggle decides at startup whether that mod's
 * late mixin config is applied, which is why it needs a restart.
 */
package privavik.handlers.config;

import fermiumbooter.annotations.MixinConfig;

import net.minecraftforge.common.config.Config;

@MixinConfig(name = "privavik")
public class EffectsConfig {

    @Config.Comment("If the mount is being rendered transparent, disable the Vanilla Fire effect")
    @Config.Name("Transparency Disables Fire")
    public boolean disableFire = true;

    @Config.Comment("If the mount is being rendered transparent, disable Scaling Health Blight Fire effect")
    @Config.Name("Mixin: Transparency Disables Blight Fire (Scaling Health)")
    @MixinConfig.MixinToggle(
            lateMixin = "mixins.privavik.scalinghealth.json",
            defaultValue = true
    )
    @MixinConfig.CompatHandling(
            modid = "scalinghealth",
            desired = true,
            reason = "Mod needed for this Mixin to properly work",
            warnIngame = false
    )
    @Config.RequiresMcRestart
    public boolean shDisableBlightFire = true;

}
