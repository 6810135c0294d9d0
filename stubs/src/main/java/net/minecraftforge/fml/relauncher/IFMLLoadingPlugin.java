// Stand-in for FML's coremod interface.
package net.minecraftforge.fml.relauncher;

import java.util.Map;

/**
 * Lacks Forge's nested annotations such as Name and SortingIndex.
 */
public interface IFMLLoadingPlugin {

    String[] getASMTransformerClass();

    String getModContainerClass();

    String getSetupClass();

    void injectData(Map<String, Object> data);

    String getAccessTransformerClass();

}
