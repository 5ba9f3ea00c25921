/*
 * Holds a fixed set of nine feed identifier strings, built once when the class loads.
 */
package unnamed;

import java.util.Set;

public abstract class FeedIdentifiers {
    public static final Set popularFeeds = JoinUtils.toSet(new String[]{"douban/hot-tv", "douban/hot-movie", "douban/hot-animation", "feed/series-cn-popular", "douban/global-best-tv", "douban/hot-variety", "imdb/top250-tv", "imdb/top250-movies", "feed/anime-calendar"});
}
