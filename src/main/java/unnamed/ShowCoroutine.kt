/*
 * Runs one of five loading calls on the PlaybackController, chosen by kind, each wrapped in
 * runSafely with a text label and the id.
 */
package unnamed

private class ShowCoroutine(
    private val kind: Int,
    private val id: Long,
    private val repository: PlaybackController,
    private val request: PlayerMedia,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                // Kinds 0 and 3 pass the request before the id, and the other kinds pass the id
                // first.
                repository.runSafely("settings", id) { repository.loadSettings(request, id) }
            }

            1 -> {
                repository.runSafely(
                    "subtitle",
                    id
                ) { repository.loadSubtitle(id, request) }
            }

            2 -> {
                repository.runSafely("skip", id) { repository.loadSkip(id, request) }
            }

            3 -> {
                repository.runSafely("danmaku", id) { repository.loadDanmaku(request, id) }
            }

            else -> {
                // Any kind outside 0 to 3 lands here, sharing the "skip" label with kind 2 but
                // calling loadSkipMarkers.
                repository.runSafely("skip", id) { repository.loadSkipMarkers(id, request) }
            }
        }
    }
}
