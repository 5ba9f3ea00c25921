package unnamed;

import java.util.List;

/**
 * One server's row in the continue-watching sync: the server, the items loaded from it, whether a
 * load is running, and the last load error (null when none).
 */
public final class ServerEntry {
    public final MediaServerResource server;
    public final List items;
    public final boolean loading;
    public final Object error;

    public ServerEntry(MediaServerResource server, List items, boolean loading, Object error) {
        this.server = server;
        this.items = items;
        this.loading = loading;
        this.error = error;
    }

    /** Null server or items keep the entry's own; the loading flag and error are taken as given. */
    public static ServerEntry copy(ServerEntry entry, MediaServerResource server, List items, boolean loading, Object error, int mask) {
        return new ServerEntry(server != null ? server : entry.server, items != null ? items : entry.items, loading, error);
    }
}
