package unnamed;

import java.util.Objects;

/**
 * The time facts of a media item as its card shows them: its runtime in whole minutes (null when
 * unknown), its premiere date as text (null when unknown), and whether that date is still to come.
 */
public final class TimeInfo {
    public final Long runtimeMinutes;
    public final String dateText;
    public final boolean upcoming;

    public TimeInfo(Long runtimeMinutes, String dateText, boolean upcoming) {
        this.runtimeMinutes = runtimeMinutes;
        this.dateText = dateText;
        this.upcoming = upcoming;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TimeInfo)) {
            return false;
        }
        TimeInfo that = (TimeInfo) other;
        return Objects.equals(runtimeMinutes, that.runtimeMinutes) && Objects.equals(dateText, that.dateText)
                && upcoming == that.upcoming;
    }

    @Override
    public int hashCode() {
        return Objects.hash(runtimeMinutes, dateText, upcoming);
    }

    @Override
    public String toString() {
        return "TimeInfo(runtimeMinutes=" + runtimeMinutes + ", dateText=" + dateText + ", upcoming=" + upcoming + ")";
    }
}
