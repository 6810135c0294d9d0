// Stand-in for Forge's key modifiers.
package net.minecraftforge.client.settings;

import net.minecraft.client.settings.KeyBinding;

/**
 * Lacks Forge's SHIFT and ALT.
 */
public enum KeyModifier {
    CONTROL,
    NONE;

    public boolean isActive() {
        return this == NONE || KeyBinding.isHeld(29) || KeyBinding.isHeld(157);
    }
}
