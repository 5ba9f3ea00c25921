package unnamed;

import java.util.Map;

/**
 * A follow calendar day's handler (FollowingScreen → FollowingCalendar.calendar): the days with episodes (map), the
 * dialog's scroll and whether a retry is offered; choosing a day selects it (the calendar's onSelect).
 */
public final class DayClickHandler {
    public final Map episodesByDate;
    public final Object listState;
    public final boolean canRetry;
    public final Object modifier;
    public final float width;
    public final Object arrangement;
    public final Object animatable;

    public DayClickHandler(Map episodesByDate, Object listState, boolean canRetry, Object modifier, float width, Object arrangement,
            Object animatable) {
        this.episodesByDate = episodesByDate;
        this.listState = listState;
        this.canRetry = canRetry;
        this.modifier = modifier;
        this.width = width;
        this.arrangement = arrangement;
        this.animatable = animatable;
    }
}
