/*
 * Writes progress only when the session's store is a CachedMediaRepository; a seek stores
 * position, status and the repeat flag, while any other call stores an episode update that adds
 * timing's start, end and completed values.
 */
package unnamed

internal class SeekSuspendLambda(
    private val player: PlaybackManager,
    private val seeking: Boolean,
    private val track: MediaIdentity,
    private val position: PlaybackRequest,
    private val repeat: Boolean,
    private val timing: ShaderTarget
) {
    suspend operator fun invoke() {
        val cached = player.session.store as? CachedMediaRepository ?: return
        if (seeking) {
            cached.markProgress(track, position.positionMs, position.status, repeat)
            return
        }
        cached.updateEpisodeProgress(
            track, timing.startMs, timing.endMs, timing.completed,
            position.positionMs, position.status
        )
    }
}
