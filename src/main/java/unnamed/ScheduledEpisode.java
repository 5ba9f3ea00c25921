package unnamed;

/** An episode of the update calendar: its number, title and air time (ISO-8601 with offset). */
public final class ScheduledEpisode {
    public final int number;
    public final String title;
    public final String airTime;

    public ScheduledEpisode(int number, String title, String airTime) {
        this.number = number;
        this.title = title;
        this.airTime = airTime;
    }
}
