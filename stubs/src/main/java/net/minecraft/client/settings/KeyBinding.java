// Stand-in for Minecraft's KeyBinding, as Forge extends it.
package net.minecraft.client.settings;

import java.util.HashSet;
import java.util.Set;

import net.minecraftforge.client.settings.IKeyConflictContext;
import net.minecraftforge.client.settings.KeyModifier;
import net.minecraftforge.fml.client.registry.ClientRegistry;

public class KeyBinding {

    private static final Set<Integer> HELD_KEYS = new HashSet<>();
    private final String description, category;
    private final IKeyConflictContext context;
    private final KeyModifier modifier;
    private final int keyCode;
    private int pressTime;

    public KeyBinding(String description, IKeyConflictContext context, int keyCode, String category) {
        this(description, context, KeyModifier.NONE, keyCode, category);
    }

    public KeyBinding(String description, IKeyConflictContext context, KeyModifier modifier, int keyCode, String category) {
        this.description = description;
        this.context = context;
        this.modifier = modifier;
        this.keyCode = keyCode;
        this.category = category;
    }

    public static boolean isHeld(int keyCode) {
        return HELD_KEYS.contains(keyCode);
    }

    public static void func_74510_a(int keyCode, boolean pressed) {
        if (pressed) {
            HELD_KEYS.add(keyCode);
        } else {
            HELD_KEYS.remove(keyCode);
        }
    }

    /** Counts a press for the registered binding of the key with an active modifier, CONTROL first. */
    public static void func_74507_a(int keyCode) {
        // Only finds bindings given to ClientRegistry.registerKeyBinding, unlike Minecraft, whose
        // constructor already adds each binding to its key lookup.
        ClientRegistry.KEY_BINDINGS.stream().filter(binding -> binding.keyCode == keyCode && binding.modifier.isActive())
                .min((a, b) -> a.modifier.compareTo(b.modifier)).ifPresent(binding -> binding.pressTime++);
    }

    public boolean func_151470_d() {
        return isHeld(keyCode) && context.isActive() && modifier.isActive();
    }

    public boolean func_151468_f() {
        return pressTime > 0 && pressTime-- > 0;
    }

    public String func_151464_g() {
        return description;
    }

    public String func_151466_e() {
        return category;
    }

}
