/*
 * Loads tracks for the item through a result built from the player and request, then passes the
 * cursor, the item's details id and the other arguments to SearchLoader.updateSearchState.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap

suspend fun trackLoadCoroutine(
    settings: Item,
    player: PlaybackController,
    request: Request,
    lookupMap: LinkedHashMap<String, Any?>,
    cacheMap: LinkedHashMap<String, Any?>,
    playerState: PlayerState,
    delayMs: Long,
    timeoutMs: Long,
    config: SourceEntry,
    tracks: ArrayList<Any?>
) {
    val source = settings.details.id
    val summary = TrackLoadResult(player, request, null, 15)
    val cursor = TrackLoader.load(settings, summary)
    SearchLoader.updateSearchState(playerState, lookupMap, cacheMap, player, delayMs, timeoutMs, config, tracks, source, cursor)
}
