// Stand-in for Forge's key context.
package net.minecraftforge.client.settings;

public interface IKeyConflictContext {

    boolean isActive();

}
