package unnamed

/** A media server's kind (Emby, Jellyfin, fnOS, Plex) under the name the backup restore reads it by. */
typealias MediaServerType = ServerType
