package unnamed;

import java.util.Objects;

/**
 * Scores of a title from outside sites: IMDb, TMDB, Rotten Tomatoes (critics and audience) and
 * Douban, with the vote count. Every field may be absent.
 */
@Sourced
public class Ratings {
    public final Double imdb;
    public final Double tmdb;
    public final Double rottenTomatoes;
    public final Double audienceScore;
    public final Double douban;
    public final Long votes;

    public Ratings(Double imdb, Double tmdb, Double rottenTomatoes, Double audienceScore, Double douban, Long votes) {
        this.imdb = imdb;
        this.tmdb = tmdb;
        this.rottenTomatoes = rottenTomatoes;
        this.audienceScore = audienceScore;
        this.douban = douban;
        this.votes = votes;
    }

    /** The first two scores; the rest are absent. */
    public Ratings(Double imdb, Double tmdb) {
        this(imdb, tmdb, null, null, null, null);
    }

    /**
     * The compiled default-arguments form with the IMDb and Rotten Tomatoes scores: the other
     * fields, whose bits the mask sets, are absent.
     */
    public Ratings(Double imdb, Double rottenTomatoes, int defaults) {
        this((defaults & 1) != 0 ? null : imdb, null, (defaults & 4) != 0 ? null : rottenTomatoes, null, null, null);
    }

    /** Deserialization constructor: a field whose bit of seenFields is unset is absent. */
    public Ratings(int seenFields, Double imdb, Double tmdb, Double rottenTomatoes, Double audienceScore, Double douban, Long votes) {
        this((seenFields & 1) != 0 ? imdb : null, (seenFields & 2) != 0 ? tmdb : null,
                (seenFields & 4) != 0 ? rottenTomatoes : null, (seenFields & 8) != 0 ? audienceScore : null,
                (seenFields & 16) != 0 ? douban : null, (seenFields & 32) != 0 ? votes : null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Ratings)) {
            return false;
        }
        Ratings that = (Ratings) other;
        return Objects.equals(imdb, that.imdb) && Objects.equals(tmdb, that.tmdb)
                && Objects.equals(rottenTomatoes, that.rottenTomatoes) && Objects.equals(audienceScore, that.audienceScore)
                && Objects.equals(douban, that.douban) && Objects.equals(votes, that.votes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(imdb, tmdb, rottenTomatoes, audienceScore, douban, votes);
    }

    @Override
    public String toString() {
        return "Ratings(imdb=" + imdb + ", tmdb=" + tmdb + ", rottenTomatoes=" + rottenTomatoes + ", audienceScore="
                + audienceScore + ", douban=" + douban + ", votes=" + votes + ")";
    }
}
