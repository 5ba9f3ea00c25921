package unnamed;

/**
 * One line of a component's (widget's) log as the component log store keeps it (MediaContentParser,
 * variant 18, newest first per component): the component tag, its level, the message, when it was
 * written and a detail text. The playback log's line is LogEntry.
 */
public final class ComponentLogEntry {
    public final String tag;
    public final LogLevel kind;
    public final String message;
    public final long timestamp;
    public final String detail;

    public ComponentLogEntry(String tag, LogLevel kind, String message, long timestamp, String detail) {
        this.tag = tag;
        this.kind = kind;
        this.message = message;
        this.timestamp = timestamp;
        this.detail = detail;
    }

    /** kind, timestamp and detail (the data source) as the component API reads them. */
    public LogLevel getLevel() {
        return kind;
    }

    public long getTime() {
        return timestamp;
    }

    public String getDataSourceId() {
        return detail;
    }
}
