package unnamed;

/** A subtitle cue: its start and end (ms) and its text. */
public final class SubtitleCue {
    public final long start;
    public final long end;
    public final String text;

    public SubtitleCue(long start, long end, String text) {
        this.start = start;
        this.end = end;
        this.text = text;
    }
}
