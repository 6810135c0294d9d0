// Stand-in for Minecraft's facings; none is needed here.
package net.minecraft.util;

public enum EnumFacing {
}
