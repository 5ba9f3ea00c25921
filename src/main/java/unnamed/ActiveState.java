package unnamed;

/**
 * A player state value read only for whether the player is active.
 */
public class ActiveState {
    public final boolean active;

    public ActiveState(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
