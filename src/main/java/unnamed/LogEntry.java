package unnamed;

/** One playback log line as appended: time, level, source tag, message and error text. */
public final class LogEntry {
    public final long timestamp;
    public final String level;
    public final String source;
    public final String message;
    public final String errorMessage;

    public LogEntry(long timestamp, String level, String source, String message, String errorMessage) {
        this.timestamp = timestamp;
        this.level = level;
        this.source = source;
        this.message = message;
        this.errorMessage = errorMessage;
    }
}
