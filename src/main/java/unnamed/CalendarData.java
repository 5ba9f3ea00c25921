package unnamed;

import java.time.LocalDate;
import java.util.Map;

/**
 * A show's follow calendar (ActionToStateMapper.calendar): its episodes by air date (in the device's zone) and the
 * next announced air date from today on (null: none announced).
 */
public final class CalendarData {
    public final Map<LocalDate, java.util.List<TraktEpisode>> episodesByDate;
    public final LocalDate announced;

    public CalendarData(Map<LocalDate, java.util.List<TraktEpisode>> episodesByDate, LocalDate announced) {
        this.episodesByDate = episodesByDate;
        this.announced = announced;
    }
}
