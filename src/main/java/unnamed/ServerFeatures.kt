package unnamed

/** What a server type offers the library screen. */
class ServerFeatures(val supportsStatistics: Boolean) {
    companion object {
        /** Library statistics come from the Emby-style item counts (Emby, Jellyfin, fnOS); Plex has none. */
        fun of(type: ServerType): ServerFeatures = ServerFeatures(type != ServerType.PLEX)
    }
}
