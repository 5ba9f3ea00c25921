package unnamed;

/** Keys of the home screen: an item's key (its identity's text) and whether a row's query lays it out wide. */
public final class MediaKeys {
    private MediaKeys() {
    }

    public static String keyOf(MediaIdentity identity) {
        return String.valueOf(identity);
    }

    /** A row is wide (landscape cards, the hero's row) when its query's options say "wide". */
    public static boolean isWideLayout(FetchPolicy query) {
        return "wide".equals(query.options);
    }
}
