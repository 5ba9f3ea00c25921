package unnamed

/**
 * Reloads the Trakt profile and watch totals (RemoteSyncJob's profile kind), tracked under
 * "profile" so a failure shows as the profile's error.
 */
suspend fun TraktSyncManager.refreshProfile(): Any? = runTracked("profile", RemoteSyncJob(this))
