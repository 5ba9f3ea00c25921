package unnamed

import java.util.Locale

/**
 * The player's OSD (J60, More › OSD information, "live playback information at the top left"): the playing state as a
 * PlayerOsdSnapshot (position, time buffered ahead, the engine's details), laid out in OsdSections, with the clock and the
 * network speed (NetworkSpeedCoroutine's latest BandwidthSample), one line a field.
 */
object PlayerOsd {
    /** The snapshot of the state: its position, how far the engine has buffered past it, and the engine's details. */
    @JvmStatic
    fun snapshot(controller: PlaybackController, state: PlayerUiState): PlayerOsdSnapshot {
        val playback = state.playback
        val diagnostics = linkedMapOf<String, String>(
            "Engine" to controller.backend.name,
            "State" to when {
                playback.isBuffering -> "Buffering"
                playback.isPlaying -> "Playing"
                else -> "Paused"
            },
            "Speed" to String.format(Locale.ROOT, "%.2fx", state.speed),
        )
        state.media?.resolved?.sources?.firstOrNull { it.id == controller.request.timeline.mediaSourceId }?.let { version ->
            diagnostics["Version"] = version.displayName() ?: version.container
        }
        return PlayerOsdSnapshot(playback.positionMs, (playback.bufferedMs - playback.positionMs).coerceAtLeast(0L), diagnostics)
    }

    /** The sections the OSD shows: playback (position of duration, buffered ahead, the details), then status (time, network speed). */
    @JvmStatic
    fun sections(controller: PlaybackController, state: PlayerUiState, bandwidth: BandwidthSample?): List<OsdSection> {
        val snapshot = snapshot(controller, state)
        val duration = state.playback.durationMs.takeIf { it > 0L } ?: state.media?.item?.durationMs ?: 0L
        val playback = listOf(
            "Position: " + PlayerUiKt.formatDuration(snapshot.positionMs) + " / " + PlayerUiKt.formatDuration(duration),
            "Buffered ahead: " + PlayerUiKt.formatDuration(snapshot.bufferedAheadMs),
        ) + (snapshot.diagnostics as Map<*, *>).map { (key, value) -> "$key: $value" }
        val speed = bandwidth?.bytesPerSecond
        val status = listOf(
            "Time: " + MixedUtils.formatCurrentTime(),
            "Network speed: " + if (speed == null) "\u2014" else formatSpeed(speed),
        )
        return listOf(OsdSection("Playback", playback), OsdSection("Status", status))
    }

    /** The OSD's text: each section's title, then its fields. */
    @JvmStatic
    fun text(controller: PlaybackController, state: PlayerUiState, bandwidth: BandwidthSample?): String =
        sections(controller, state, bandwidth).joinToString("\n") { section ->
            (listOf(section.title) + section.fields.map { "  $it" }).joinToString("\n")
        }

    /** Bytes per second as KB/s under a megabyte, else MB/s: 250,000 is "244 KB/s". */
    private fun formatSpeed(bytesPerSecond: Long): String =
        if (bytesPerSecond < 1024L * 1024L) String.format(Locale.ROOT, "%d KB/s", bytesPerSecond / 1024L)
        else String.format(Locale.ROOT, "%.1f MB/s", bytesPerSecond / (1024.0 * 1024.0))
}
