package unnamed

/** The named copy Kotlin callers use: preferred is the route's isDefault flag. */
fun RouteInfo.copy(preferred: Boolean = this.isDefault): RouteInfo =
    RouteInfo(id, name, host, port, https, preferred, path, reverseProxy)
