/*
 * Produces the playback item to use, paired with details loaded concurrently. The details request
 * starts first through async so it overlaps with choosing the item, and it is awaited before the
 * pair is returned. When flag is set, the primary item is rebuilt with the load state's season,
 * episode and position. Otherwise the secondary item is used, or else an item is loaded or awaited
 * from the listener, and the result is written to the shared holders.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class LoadStateCoroutine(
    val flag: Boolean,
    val primary: PlaybackItem,
    val secondary: PlaybackItem?,
    val listener: PlaybackListener2?,
    val controller: PlaybackController,
    val loadState: LoadState,
    val mode: PlayerState2,
    val title: String,
    val startTime: Long,
    val holder: BoolRef,
    val resultHolder: Holder,
) : suspend (CoroutineScope) -> Pair2<PlaybackItem, Any?> {
    override suspend fun invoke(scope: CoroutineScope): Pair2<PlaybackItem, Any?> {
        val extrasJob = scope.async { controller.loadDetails(mode, title, startTime) }
        val value: PlaybackItem = if (flag) {
            // Carry the load state's selection and position over into the primary item.
            val details = primary.details
            val media = details.media
            val loaded = loadState.media
            val position = loaded.playbackPosition
            primary.copy(
                details = details.copy(
                    media = media.copy(
                        selectedSeason = loaded.selectedSeason,
                        selectedEpisode = loaded.selectedEpisode,
                        playbackPosition = position,
                    )
                )
            )
        } else {
            secondary ?: if (listener == null) {
                controller.loader.load(loadState).also {
                    resultHolder.value = it
                }
            } else {
                listener.await().also {
                    // Marks that the item came from the listener rather than the loader.
                    holder.value = true
                    resultHolder.value = it
                }
            }
        }
        val extras = extrasJob.await()
        return Pair2(value, extras)
    }
}
