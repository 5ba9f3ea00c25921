package unnamed;

/**
 * What a home row's query is: the continue-watching row of a source (a ResourceSection of type
 * CONTINUE_WATCHING), and among those the synced one of all sources, which the continue-watching
 * sync fills instead of a per-row load.
 */
public final class QueryTypes {
    private QueryTypes() {
    }

    public static boolean isContinueWatching(FetchPolicy query) {
        return query.source instanceof ResourceSection
                && ((ResourceSection) query.source).section == SectionType.CONTINUE_WATCHING;
    }

    public static boolean isSynced(FetchPolicy query) {
        return isContinueWatching(query) && ((ResourceSection) query.source).source == AllSourcesKey.INSTANCE;
    }
}
