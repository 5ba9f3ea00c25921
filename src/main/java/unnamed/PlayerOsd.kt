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

    /**
     * The status the player shows with the OSD off, as Settings › Playback › Player interface sets it: the time (Show time)
     * and the network speed (Show network speed), always, or while the controls show (playerStatusFollowControls); null: none.
     */
    @JvmStatic
    fun status(controller: PlaybackController, state: PlayerUiState, bandwidth: BandwidthSample?): String? {
        val settings = controller.settings.snapshot()
        if (settings.getBoolean("playerStatusFollowControls", false) && !state.controlsShown) return null
        val fields = sections(controller, state, bandwidth)[1].fields
        return listOfNotNull(fields[0].takeIf { settings.getBoolean("showClock", false) }, fields[1].takeIf { settings.getBoolean("showNetworkSpeed", false) })
            .takeIf { it.isNotEmpty() }?.joinToString("\n")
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
