package unnamed;

/**
 * A download the resources sheet lists: archived ones are never shown, locked ones only while
 * hidden resources are unlocked.
 */
public final class DownloadItem {
    public final String id;
    public final String title;
    public final boolean archived;
    public final boolean locked;

    public DownloadItem(String id, String title, boolean archived, boolean locked) {
        this.id = id;
        this.title = title;
        this.archived = archived;
        this.locked = locked;
    }
}
