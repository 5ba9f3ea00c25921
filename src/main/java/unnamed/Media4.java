package unnamed;

/** Media helpers over paired items. */
public final class Media4 {
    private Media4() {
    }

    /**
     * The pair's item title, else the given fallback; bits 2 and 4 of {@code mask} mark the
     * fallback as left out (then the track's item id stands in).
     */
    public static String resolveTitleOrDefault(PairedItem pair, String fallback, int mask) {
        Object item = pair.item;
        if (item instanceof MediaItem && ((MediaItem) item).title != null) {
            return ((MediaItem) item).title;
        }
        if ((mask & 2) != 0 && pair.track != null) {
            return pair.track.originalItemId;
        }
        return fallback;
    }
}
