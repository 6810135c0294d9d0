package privavik;

import java.util.Map;

import fermiumbooter.FermiumRegistryAPI;

import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

import privavik.handlers.ForgeConfigHandler;

/**
 * Coremod: it only queues the mixin configs with FermiumBooter.
 */
public class SeeThroughMyMountPlugin implements IFMLLoadingPlugin {

    /**
     * Queues the vanilla mixins, the Lycanites Mobs ones with that mod, and the config's toggles.
     */
    public SeeThroughMyMountPlugin() {
        FermiumRegistryAPI.enqueueMixin(false, "mixins.privavik.vanilla.json");
        FermiumRegistryAPI.enqueueMixin(true, "mixins.privavik.lycanitesmobs.json", () -> Loader.isModLoaded("lycanitesmobs"));
        FermiumRegistryAPI.registerAnnotatedMixinConfig(ForgeConfigHandler.class, null);
    }

    @Override
    public String[] getASMTransformerClass() {
        return new String[0];
    }

    @Override
    public String getModContainerClass() {
        return null;
    }

    @Override
    public String getSetupClass() {
        return null;
    }

    @Override
    public void injectData(Map<String, Object> data) {
        // Paths and the deobfuscation flag that FML hands in are not needed.
    }

    @Override
    public String getAccessTransformerClass() {
        return null;
    }

}
