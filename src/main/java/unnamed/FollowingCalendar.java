/*
 * Draws the follow calendar as plain text lines, each drawn through line in the body typography.
 * calendar writes a Monday-first weekday line, one line per week of day cells, then one focusable
 * line for each day of the month that has episodes, in date order, whose key events go to onDayKey
 * with that line's date. header and loadingOverlay each draw one localized line. Each public
 * method wraps its lines in a replace group.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * The follow calendar's pieces (FollowingScreen): its header, the month grid (a line of weekdays, a line a week, then
 * each day of the month with episodes: its date and the episodes airing, focusable, its keys given to onDayKey with the
 * date) and the loading line.
 */
public final class FollowingCalendar {
    private FollowingCalendar() {
    }

    static void line(String text, Composer composer) {
        line(text, null, composer);
    }

    static void line(String text, Modifier2 modifier, Composer composer) {
        // The mask leaves bit 1 clear: the modifier given is the line's (the day lines' focus and keys).
        NoteTextKt.text(text, modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                ((Typography) composer.consume(LocalTypography.KEY)).body, composer, 0, 0, 65532);
    }

    public static void header(ActionToStateMapper state, Composer composer, int changed) {
        composer.startReplaceGroup(-1437002201);
        line(LocalizedStrings.stringResource("\u8ffd\u66f4\u65e5\u5386", "Follow calendar", composer), composer);
        composer.endGroup(false);
    }

    public static void calendar(YearMonth month, LocalDate today, Map episodesByDate, LocalDate selected, Locale locale, Function1 onSelect,
            TwoArgFunction onDayKey, Composer composer, int changed) {
        composer.startReplaceGroup(-1437002202);
        StringBuilder weekdays = new StringBuilder();
        for (int d = 0; d < 7; d++) {
            // DayOfWeek.plus wraps around the week, so d from 0 to 6 gives Monday through Sunday
            // in the locale's short names.
            weekdays.append(d == 0 ? "" : " ").append(DayOfWeek.MONDAY.plus(d).getDisplayName(TextStyle.SHORT, locale));
        }
        line(weekdays.toString(), composer);
        // Weeks start on Monday; a day with episodes is marked with *, today with [ ].
        StringBuilder week = new StringBuilder();
        // The ISO day value runs from 1 (Monday) to 7 (Sunday), so a month starting on a Wednesday
        // gets 2 blank cells; each blank is four spaces, the same width as a day cell.
        int lead = month.atDay(1).getDayOfWeek().getValue() - 1;
        for (int i = 0; i < lead; i++) {
            week.append("    ");
        }
        for (int day = 1; day <= month.lengthOfMonth(); day++) {
            LocalDate date = month.atDay(day);
            String mark = episodesByDate.containsKey(date) ? "*" : " ";
            // Every cell is four characters wide: day 5 with episodes is "  5*", without them "  5
            // ", and as today "[ 5]", where the episode mark is dropped.
            week.append(date.equals(today) ? String.format("[%2d]", day) : String.format(" %2d%s", day, mark));
            // The line is flushed on each Sunday and on the month's last day, so a final partial
            // week is drawn too.
            if (date.getDayOfWeek() == DayOfWeek.SUNDAY || day == month.lengthOfMonth()) {
                line(week.toString(), composer);
                week.setLength(0);
            }
        }
        List<LocalDate> dates = new ArrayList<>();
        for (Object key : episodesByDate.keySet()) {
            // The map may hold dates outside the shown month; only this month's dates get a day
            // line.
            if (YearMonth.from((LocalDate) key).equals(month)) {
                dates.add((LocalDate) key);
            }
        }
        Collections.sort(dates);
        for (LocalDate date : dates) {
            // For example, "12 Mar: S1E3 Pilot S1E4" lists every episode of that day, with the
            // title only where one is set.
            StringBuilder text = new StringBuilder(date.getDayOfMonth() + " " + month.getMonth().getDisplayName(TextStyle.SHORT, locale) + ":");
            for (Object e : (List) episodesByDate.get(date)) {
                TraktEpisode episode = (TraktEpisode) e;
                text.append(" S").append(episode.getSeason()).append("E").append(episode.getNumber());
                if (episode.getTitle() != null) {
                    text.append(" ").append(episode.getTitle());
                }
            }
            // The lambda captures this iteration's date, so each day line reports its own date to
            // onDayKey.
            Modifier2 keys = KeyModifiers.onKeyEvent(DefaultModifier.instance, event -> onDayKey.invoke(date, event));
            line((date.equals(selected) ? "\u25b6 " : "") + text, FocusModifiers.focusable(keys, true, null), composer);
        }
        composer.endGroup(false);
    }

    public static void loadingOverlay(YearMonth month, boolean hasCalendar, Composer composer, int changed) {
        composer.startReplaceGroup(-1437002203);
        line(LocalizedStrings.stringResource("\u6b63\u5728\u8bfb\u53d6\u2026", "Loading\u2026", composer), composer);
        composer.endGroup(false);
    }
}
