package unnamed;

/** A next file that was preloaded for a player and is handed to the load that plays it: the preload's session id. */
public final class PreloadHandoff {
    public final String session;

    public PreloadHandoff(String session) {
        this.session = session;
    }
}
