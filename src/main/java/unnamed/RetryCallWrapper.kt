/*
 * Wraps a suspend call to owner.playEpisode with the stored source, season and delay; both
 * variants make the identical call.
 */
package unnamed

class RetryCallWrapper(
    private val owner: PlayerViewModel,
    private val source: MediaItem,
    private val season: Season,
    private val delayMillis: Long,
    private val variant: Int
) {
    suspend operator fun invoke() {
        when (variant) {
            0 -> owner.playEpisode(source, season, delayMillis)
            else -> owner.playEpisode(source, season, delayMillis)
        }
    }
}
