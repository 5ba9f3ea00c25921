package unnamed;

/**
 * The companion object of ServerCapabilities: what a server type offers before its client is asked.
 */
public final class ServerCapabilitiesCompanion {
    /**
     * An Emby-style server (Emby, Jellyfin, fnOS) offers favourites, person pages, genre paging,
     * folders and counts, as its client declares; Plex none of them (ApiClientBase's defaults: its
     * favourites are unsupported).
     */
    public static ServerCapabilities forServerType(ServerType type) {
        boolean emby = type != ServerType.PLEX;
        return new ServerCapabilities(emby, emby, emby, emby, emby, emby, false, java.util.Collections.emptySet());
    }
}
