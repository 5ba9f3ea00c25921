package unnamed;

/**
 * Which part of a URL a value belongs to.
 */
public enum UrlPart {
    PATH,
    QUERY;

    UrlPart() {
    }
}
