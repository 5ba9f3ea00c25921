package unnamed

/** A resource's connection settings that ResourceRepository checks before saving or testing it. */
fun validateResource(resource: MediaServerResource) {
    if (resource.name.isBlank()) {
        throw ApiException(ErrorDetails(ErrorCode.VALIDATION, "Enter a name", resource.id), null)
    }
    // A Plex resource may sign in through plex.tv with no address of its own.
    if (resource.type != ServerType.PLEX && resource.address.isBlank()) {
        throw ApiException(ErrorDetails(ErrorCode.VALIDATION, "Enter the server address", resource.id), null)
    }
    if (resource.port !in 1..65535) {
        throw ApiException(ErrorDetails(ErrorCode.VALIDATION, "Invalid port", resource.id), null)
    }
}

/** The route with id must be the main address or one of the resource's routes. */
fun MediaServerResource.requireRoute(route: String) {
    if (route != "main" && routes.none { it.name == route }) {
        throw ApiException(ErrorDetails(ErrorCode.VALIDATION, "Route no longer exists", id), null)
    }
}

/** The address of a route as a comparable key: scheme, host, port and path, e.g. "https://media.lan:8920/emby". */
fun routeKey(route: RouteInfo): String =
    ConnectionViewModel.buildUrl(route.port, route.host.trim().lowercase(), route.path, route.https)

/** What a client's connection rests on besides the config: the route in use and the routes it may switch to. */
fun MediaServerResource.connectionFingerprint(): List<Any?> =
    listOf(activeRoute, routes.map { routeKey(it) to it.isDefault })

/** Discovered routes as a resource keeps them: one per address (routeKey), in the server's order. */
fun toRoutes(discovered: List<RouteInfo>): List<RouteInfo> = discovered.distinctBy { routeKey(it) }
