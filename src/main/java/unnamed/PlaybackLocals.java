package unnamed;

/** The playback host's composition local (RouteSelectContent case 1): its view model, null outside a playback host. */
public final class PlaybackLocals {
    public static final LocalProvider localPlayback = new LocalProvider(() -> null);

    private PlaybackLocals() {
    }
}
