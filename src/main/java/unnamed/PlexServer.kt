package unnamed

/** A Plex Media Server of the signed-in account, as plex.tv's resource list gives it. */
data class PlexServer(
    val name: String,
    val clientIdentifier: String,
    val accessToken: String,
    val connections: List<*>,
)
