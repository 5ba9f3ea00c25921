package unnamed;

import java.util.List;
import java.util.Map;

/**
 * One episode of a widget item as the widget JSON gives it: ids and numbers, title, length and
 * resume position in seconds, still image, watch state, dates and texts, and where it plays (a
 * direct video URL, play sources, a link) with its own request headers.
 */
public final class EpisodeEntry {
    public final String id;
    public final int season;
    public final int number;
    public final String title;
    public final double durationSeconds;
    public final String description;
    public final String still;
    public final double position;
    public final String lastWatched;
    public final Integer playCount;
    public final Boolean watched;
    public final String airDate;
    public final String plot;
    public final Double rating;
    public final String videoUrl;
    public final List playSources;
    public final String link;
    public final Map headers;

    public EpisodeEntry(String id, int season, int number, String title, double durationSeconds, String description,
            String still, double position, String lastWatched, Integer playCount, Boolean watched, String airDate,
            String plot, Double rating, String videoUrl, List playSources, String link, Map headers) {
        this.id = id;
        this.season = season;
        this.number = number;
        this.title = title;
        this.durationSeconds = durationSeconds;
        this.description = description;
        this.still = still;
        this.position = position;
        this.lastWatched = lastWatched;
        this.playCount = playCount;
        this.watched = watched;
        this.airDate = airDate;
        this.plot = plot;
        this.rating = rating;
        this.videoUrl = videoUrl;
        this.playSources = playSources;
        this.link = link;
        this.headers = headers;
    }
}
