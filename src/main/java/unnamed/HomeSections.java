package unnamed;

import java.util.Collections;
import java.util.List;

/** The home rows the view model builds itself rather than loads from a source. */
public final class HomeSections {
    /**
     * The continue-watching row of all sources: the id the home screen flags; its query is the
     * synced one (QueryTypes.isSynced), which the continue-watching sync fills rather than a load.
     */
    public static final HomeSection CONTINUE_WATCHING = new HomeSection("continueWatching", "继续观看",
            new FetchPolicy(new ResourceSection(AllSourcesKey.INSTANCE, SectionType.CONTINUE_WATCHING, null), null, null, 0, 30),
            null, null, null, 56);

    /**
     * The TMDB home's rows (the one source that is neither a server nor a component): popular TV
     * and movies from TMDB, then the recommendation service's charts (FeedIdentifiers), each a rec_
     * category naming its chart. Their ids are the ones HomeScreenContent.sectionTitles names.
     */
    public static List discovery() {
        return ListUtils2.listOf(new HomeSection[]{
                row("0", new TmdbCategory("tv/popular", EmptyMaps.INSTANCE)),
                row("1", new TmdbCategory("movie/popular", EmptyMaps.INSTANCE)),
                chart("2", "douban/hot-tv"), chart("3", "douban/hot-movie"), chart("4", "douban/hot-animation"),
                chart("5", "feed/series-cn-popular"), chart("6", "douban/global-best-tv"), chart("8", "douban/hot-variety"),
                chart("11", "imdb/top250-tv"), chart("12", "imdb/top250-movies")});
    }

    private static HomeSection chart(String id, String chart) {
        return row(id, new TmdbCategory("rec_" + chart, Collections.singletonMap("chart", chart)));
    }

    private static HomeSection row(String id, TmdbCategory category) {
        // 56: no categories, no error, the query again as the row's view-all list
        return new HomeSection(id, (String) HomeScreenContent.sectionTitles.get(id),
                new FetchPolicy(category, null, null, 0, 30), null, null, null, 56);
    }

    private HomeSections() {
    }
}
