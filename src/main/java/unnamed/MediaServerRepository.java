package unnamed;

/**
 * The media servers' store that IconLibraryContent's sort menu (case 1) hands to its sort menu.
 * Its callers read no member of it.
 */
public final class MediaServerRepository {
}
