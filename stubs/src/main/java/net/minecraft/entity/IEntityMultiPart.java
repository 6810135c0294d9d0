// Stand-in for Minecraft's multi-part entity.
package net.minecraft.entity;

public interface IEntityMultiPart {
}
