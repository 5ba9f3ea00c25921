package unnamed

/** The forced update checker's HTTP client: the app's API client. */
typealias SessionCallback = HttpClient
