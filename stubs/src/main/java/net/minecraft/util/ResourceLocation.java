// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.util;

/**
 * Lacks Minecraft's toString, which gives namespace:path.
 */
public class ResourceLocation {

    private final String location;

    public ResourceLocation(String location) {
        this.location = (location.contains(":") ? location : "minecraft:" + location).toLowerCase();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && location.equals(((ResourceLocation) other).location);
    }

    @Override
    public int hashCode() {
        return location.hashCode();
    }

}
