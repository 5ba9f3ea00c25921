package unnamed;

/**
 * The kind of change being written to a media server resource: its server password or its
 * connection routes.
 */
public enum ResourceKind {
    PASSWORD,
    ROUTE
}
