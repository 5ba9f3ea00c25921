package unnamed;

/** A chapter as the engine reports it (PlaybackSession.chapters): its start in milliseconds and its title. */
public final class ChapterEntry {
    public final long position;
    public final String title;

    public ChapterEntry(long position, String title) {
        this.position = position;
        this.title = title;
    }
}
