/*
 * Resolves a playable stream for a timeline and keeps per-session state that later progress
 * reports use. load picks a quality option, registers a SessionEntry under a new random id and
 * returns an updated timeline with the stream data. process sends start, progress and stop reports
 * through the session's client. When no matching session exists, it uses a cached client instead.
 * detach removes the session and closes its client. The sessions map is the only state these three
 * methods share.
 */
package unnamed

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

internal class SessionManager(
    private val repository: ResourceRepository,
    private val clientCache: PlexClientCache,
) : StateBinder {
    /**
     * Keys are the UUID strings created in load. process reads entries, and detach removes them.
     */
    private val sessions: ConcurrentHashMap<String, SessionEntry> = ConcurrentHashMap<String, SessionEntry>()

    /**
     * Does nothing when the timeline has no session id or the id is not registered. Otherwise it
     * closes the client that load created for that session.
     */
    override fun detach(timeline: Timeline) {
        val sessionId = timeline.sessionId ?: return
        val entry = sessions.remove(sessionId) ?: return
        entry.client.close()
    }

    override suspend fun load(loadState: LoadState): Any? {
        val timeline = loadState.timeline
        val resource = repository.findResource(timeline.serverId) as MediaServerResource
        val api = clientCache.obtainClient(resource)

        val options = PlaybackOptions(timeline.mediaSourceId, CoroutineHelper.toIntOrNull(timeline.audioStreamIndex), CoroutineHelper.toIntOrNull(timeline.subtitleStreamIndex), timeline.startPosition)
		val info = api.getPlaybackInfo(timeline.itemId, options) as PlaybackInfo2

        repository.findResource(timeline.serverId)
        // With requested id "b" and options [a, b], option b is chosen. With "x", which is not in
        // the list, nothing is chosen. With no requested id, the first option is chosen, or
        // nothing if the list is empty.
        val selectedSource =
            if (timeline.mediaSourceId != null) {
				info.qualityOptions.firstOrNull { it.id == timeline.mediaSourceId }
            } else {
                info.qualityOptions.firstOrNull()
            }

		// The direct URL is a fallback only when no specific version was requested and the URL is
		// not blank. A requested id that matches no option therefore fails even if a direct URL
		// exists.
		val playUrl = selectedSource?.url ?: info.directPlayUrl?.takeIf { !StringUtil.isBlank(it) && timeline.mediaSourceId == null }
        if (playUrl == null) {
            throw ApiErrorException(
                    ErrorDetails(
						ErrorCode2.CORRUPT_DATA,
						"Selected media version is unavailable",
						timeline.serverId,
                    ),
                null,
            )
        }

        // A new id is made on every load, so loading the same item twice gives two separate
        // entries.
        val sessionId = UUID.randomUUID().toString()
        repository.findResource(timeline.serverId)
        api.prepare()
		val api2 = clientCache.createClient(api.resource, ClientFactory(clientCache, null, 0))
		// This counter snapshot is compared in process to skip marking the item watched once the
		// value has changed.
		val counter = clientCache.getCounterValue(timeline.serverId, timeline.itemId)
        sessions[sessionId] =
            SessionEntry(
				api.resource,
                timeline.itemId,
				api2,
                counter,
            )

        // When no quality option was chosen, the returned timeline keeps its earlier media source
        // id and name.
        return SearchOptions(
            loadState =
                timeline.copy(
                    mediaSourceId = selectedSource?.id ?: timeline.mediaSourceId,
                    playSessionId = info.playSessionId,
                    mediaSourceName = selectedSource?.name ?: timeline.mediaSourceName,
                    sessionId = sessionId,
                    // The reports of this item's playback share one key (merged progress, one Trakt scrobble session).
                    trackingKey = timeline.trackingKey ?: timeline.serverId + ":" + timeline.itemId,
                ),
            streamUrl = playUrl,
            stream = info.headers,
            mediaSources = info.mediaSources,
            qualityOptions = info.qualityOptions,
            chapters = info.chapters,
        )
    }

    override suspend fun process(timeline: Timeline, event: ShaderTarget): Any? {
        val sw = timeline
        // An entry is used only if it belongs to the same server and item. Without one, the
        // once-per-session guards below do not apply, and every markWatched event calls
        // setWatched.
        val sessionEntry = timeline.sessionId?.let { sessions[it] }
            ?.takeIf { entry -> entry.resource.id == timeline.serverId && entry.itemId == timeline.itemId }

        val api =
            sessionEntry?.client ?: run {
                val resource = repository.findResource(timeline.serverId) as MediaServerResource
                clientCache.obtainClient(resource)
            }

        // A START after a STOP reopens the session. It takes a fresh counter snapshot and allows
        // one more watched report.
        if (event.type == PlaybackEvent.START && sessionEntry != null && sessionEntry.stopped) {
            sessionEntry.counter = clientCache.getCounterValue(sw.serverId, sw.itemId)
            sessionEntry.watchedReported = false
            sessionEntry.stopped = false
        }
        try {
            when (event.type) {
                PlaybackEvent.START -> api.reportPlaying(sw)
                PlaybackEvent.PROGRESS -> api.reportProgress(sw, event)
				PlaybackEvent.STOP -> api.reportStopped(sw, event.positionMs)
            }
            // Mark as watched only once per session and only while the counter is unchanged.
            if (event.markWatched &&
                !(sessionEntry != null && sessionEntry.watchedReported) &&
                !(sessionEntry != null && sessionEntry.counter != clientCache.getCounterValue(sw.serverId, sw.itemId))
            ) {
                api.setWatched(sw.itemId, true)
                sessionEntry?.watchedReported = true
            }
        } finally {
            // Setting stopped in finally marks the session as stopped even when reportStopped
            // throws.
            if (event.type == PlaybackEvent.STOP) {
                sessionEntry?.stopped = true
            }
        }

        return Unit
    }
}
