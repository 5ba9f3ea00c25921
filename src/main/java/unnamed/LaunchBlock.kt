package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A playback report's background step, launched as the report is queued (kind 25): the playback
 * log notes the report (PlaybackManager.syncRemote) with the item and the server it goes to.
 */
class LaunchBlock(
    private val target: ShaderTarget,
    private val manager: PlaybackManager,
    private val record: WatchUpdate,
    private val resource: MediaServerResource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PlaybackManager.syncRemote(manager, "report", target, "item=${record.playback.itemId} server=${resource.id}")
    }
}
