package unnamed

import kotlinx.coroutines.CoroutineScope

/** One playback report to a media server: the event, position and runtime in 100 ns ticks, the paused flag and the event name. */
class PlaybackReport(
    @JvmField val event: PlaybackEvent,
    @JvmField val positionTicks: Long,
    @JvmField val runtimeTicks: Long,
    @JvmField val isPaused: Boolean,
    @JvmField val isMuted: Boolean,
    @JvmField val eventName: String,
)

/** Sends playback reports of a session (the reporting kind's primary). */
fun interface PlaybackReportSender {
    suspend fun send(session: PlaybackSession, report: PlaybackReport)
}

/** Told when a progress report before a stop failed. */
fun interface ReportFailureHandler {
    fun onFailure(report: PlaybackReport, error: Exception)
}

/** Sends one report through the owner's sender (kind 0 the event, 1 the progress before a stop, 2 the stop). */
class ReportBlock(
    private val owner: PlayerDelegate,
    private val session: PlaybackSession,
    private val report: PlaybackReport,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.primary as PlaybackReportSender).send(session, report)
    }
}
