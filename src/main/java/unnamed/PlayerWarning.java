package unnamed;

/**
 * A player event for a problem that does not stop playback, such as an external subtitle that
 * failed to load: what it concerns (the subtitle's URL) and the message to show.
 */
public final class PlayerWarning extends PlayerEvent {
    public final String subject;
    public final String message;

    public PlayerWarning(String subject, String message) {
        this.subject = subject;
        this.message = message;
    }

    @Override
    public final String toString() {
        return "PlayerWarning(subject=" + this.subject + ", message=" + this.message + ")";
    }
}
