package unnamed;

/** What a placeholder stands in for where an image did not load (ContentLambda kind 3: a media artwork). */
public enum PlaceholderKind {
    MEDIA
}
