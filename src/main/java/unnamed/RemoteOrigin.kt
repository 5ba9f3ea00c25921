package unnamed

/** An item from a connected media server: ConnectedSource, whose id is the server's (source) id. */
typealias RemoteOrigin = ConnectedSource

val ConnectedSource.sourceId: String
    get() = id
