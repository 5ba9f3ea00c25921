package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The state of a detail page's Trakt calendar dialog (FollowingScreen, FollowToggleButton; PlaybackViewModel.traktCalendar
 * holds it): whether it loads or saves a follow change, the show's calendar once loaded, whether Trakt lists the show
 * as followed (null: not known yet) and the errors of the last load or change.
 */
public final class ActionToStateMapper {
    public final boolean loading;
    public final boolean saving;
    public final CalendarData calendar;
    public final Boolean following;
    public final List errors;

    public ActionToStateMapper(boolean loading, boolean saving, CalendarData calendar, Boolean following, List errors) {
        this.loading = loading;
        this.saving = saving;
        this.calendar = calendar;
        this.following = following;
        this.errors = errors == null ? Collections.emptyList() : errors;
    }
}
