package unnamed;

/**
 * One recent badge match of the badge settings (BadgeState.recentMatches): the media title, whether it was matched
 * for playback (else for a source), how many badges matched and how many of their images are ready, and a message
 * that stands for the counts when set.
 */
public final class BadgeMatch {
    public final String title;
    public final boolean playback;
    public final int matchedCount;
    public final int readyCount;
    public final String message;

    public BadgeMatch(String title, boolean playback, int matchedCount, int readyCount, String message) {
        this.title = title;
        this.playback = playback;
        this.matchedCount = matchedCount;
        this.readyCount = readyCount;
        this.message = message;
    }
}
