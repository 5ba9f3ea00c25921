package unnamed;

import java.util.List;

/**
 * What was opened from a disc image: its location, "bluray" or "dvd", the main title's duration
 * and its chapter starts, in milliseconds.
 */
public final class MediaSummary {
    public final String location;
    public final String kind;
    public final long durationMs;
    public final List chaptersMs;

    public MediaSummary(String location, String kind, long durationMs, List chaptersMs) {
        this.location = location;
        this.kind = kind;
        this.durationMs = durationMs;
        this.chaptersMs = chaptersMs;
    }
}
