package unnamed

/**
 * The container's refreshService (AppContainer builds it once from the resources, the content repository twice and
 * its scope): the continue-watching sync of every server, which the home's all-sources view starts and refreshes.
 */
typealias RefreshService = ContinueWatchingSync
