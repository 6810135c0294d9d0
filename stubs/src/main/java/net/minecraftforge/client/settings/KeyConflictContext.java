// Stand-in for Forge's key contexts; with no screens here, in game is always active.
package net.minecraftforge.client.settings;

public enum KeyConflictContext implements IKeyConflictContext {
    IN_GAME;

    @Override
    public boolean isActive() {
        return true;
    }
}
