package unnamed;

/**
 * Holds the player session that ForwardingIntConsumer sends renderer messages to.
 */
public class PlaybackSessionHolder {
    public PlaybackSession2 session;

    public PlaybackSessionHolder(PlaybackSession2 session) {
        this.session = session;
    }
}
