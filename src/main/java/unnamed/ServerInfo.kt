package unnamed

/** A media server as its info card shows it: see MediaServerResource. */
typealias ServerInfo = MediaServerResource

/** The server's note (serialized "remark"; MediaServerResource keeps it in sessionId). */
val MediaServerResource.note: String? get() = sessionId

/** When the server was last opened, in epoch milliseconds (serialized "lastAccessed"); null if never. */
val MediaServerResource.lastAccessedAt: Long? get() = lastAccessed
