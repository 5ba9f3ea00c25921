package unnamed;

/** The level of a component (widget) log line: information, a warning or an error. */
public enum LogLevel {
    INFO,
    WARNING,
    ERROR
}
