// Stand-in for Minecraft's entity predicates.
package net.minecraft.util;

import com.google.common.base.Predicate;

import net.minecraft.entity.Entity;

public class EntitySelectors {

    public static final Predicate<Entity> field_180132_d = entity -> !entity.func_175149_v();

}
