package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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
     * and movies from TMDB, the recommendation service's charts (FeedIdentifiers), each a rec_
     * category naming its chart, and the category rows (anime calendar, genres, streaming
     * platforms). Their ids are the ones HomeScreenContent.sectionTitles names.
     */
    public static List discovery() {
        return ListUtils2.listOf(new HomeSection[]{
                row("0", new TmdbCategory("tv/popular", EmptyMaps.INSTANCE)),
                row("1", new TmdbCategory("movie/popular", EmptyMaps.INSTANCE)),
                chart("2", "douban/hot-tv"), chart("3", "douban/hot-movie"), chart("4", "douban/hot-animation"),
                chart("5", "feed/series-cn-popular"), chart("6", "douban/global-best-tv"),
                links("7", "rec_calendar", "day", new String[]{"1", "\u5468\u4e00", "2", "\u5468\u4e8c", "3", "\u5468\u4e09",
                        "4", "\u5468\u56db", "5", "\u5468\u4e94", "6", "\u5468\u516d", "7", "\u5468\u65e5"}),
                chart("8", "douban/hot-variety"),
                links("9", "tmdb_discover", "with_genres", new String[]{"16", "\u52a8\u753b", "35", "\u559c\u5267", "99", "\u7eaa\u5f55",
                        "878", "\u79d1\u5e7b", "28", "\u52a8\u4f5c", "9648", "\u60ac\u7591", "18", "\u5267\u60c5"}),
                links("10", "tmdb_networks", "with_networks", new String[]{"213", "Netflix", "3186", "HBO Max", "2739", "Disney+",
                        "1024", "Prime Video", "2552", "Apple TV+", "453", "Hulu", "4330", "Paramount+"}),
                chart("11", "imdb/top250-tv"), chart("12", "imdb/top250-movies")});
    }

    /**
     * A row of category cards, one a value of parameter, each titled as given (genres and weekdays in Chinese, which
     * the cards show in English where the interface is): the anime calendar's days, TMDB's genres, the streaming
     * platforms (TMDB networks).
     */
    private static HomeSection links(String id, String category, String parameter, String[] valuesAndTitles) {
        ArrayList links = new ArrayList();
        for (int i = 0; i < valuesAndTitles.length; i += 2) {
            Map parameters = new LinkedHashMap();
            if (category.equals("rec_calendar")) {
                parameters.put("chart", "feed/anime-calendar");
            }
            parameters.put(parameter, valuesAndTitles[i]);
            links.add(new CategoryLink(valuesAndTitles[i + 1], new FetchPolicy(new TmdbCategory(category, parameters), null, null, 0, 30),
                    null, Collections.emptyList()));
        }
        // 52: no query, no error, no view-all list
        return new HomeSection(id, (String) HomeScreenContent.sectionTitles.get(id), null, links, null, null, 52);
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
