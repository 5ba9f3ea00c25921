package unnamed

import kotlinx.serialization.json.JsonElement

/**
 * A Trakt account call that TraktSyncManager's cache runs when its entry is missing or stale: the
 * signed-in user's settings, whose "user" object is the profile.
 */
class TraktCallJob(
    private val manager: TraktSyncManager,
    private val continuation: Any?,
    private val kind: Int,
) : suspend () -> JsonElement {
    override suspend fun invoke(): JsonElement = manager.request("/users/settings").body
}
