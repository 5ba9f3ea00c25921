package unnamed;

import java.util.List;

/**
 * One season of a widget item as the widget JSON gives it, before it becomes a Season: its id and
 * number, title, poster, episode count (the explicit count, else the parsed episodes), its
 * episodes (EpisodeEntry) and the season details.
 */
public final class SeasonEntry {
    public final String id;
    public final int number;
    public final String title;
    public final String poster;
    public final int episodeCount;
    public final List<EpisodeEntry> episodes;
    public final String airDate;
    public final String description;
    public final Double rating;
    public final String dvdReleaseDate;
    public final Boolean complete;
    public final String path;

    public SeasonEntry(String id, int number, String title, String poster, int episodeCount, List<EpisodeEntry> episodes,
            String airDate, String description, Double rating, String dvdReleaseDate, Boolean complete, String path) {
        this.id = id;
        this.number = number;
        this.title = title;
        this.poster = poster;
        this.episodeCount = episodeCount;
        this.episodes = episodes;
        this.airDate = airDate;
        this.description = description;
        this.rating = rating;
        this.dvdReleaseDate = dvdReleaseDate;
        this.complete = complete;
        this.path = path;
    }
}
