/*
 * Caches subtitle data under a key built from a SHA-1 hash of the seed. It also fills the
 * audio-track holder with one lookup result per engine.
 */
package unnamed

import java.security.MessageDigest

internal suspend fun fetchSubtitle(
    source: SubtitleTranslationService,
    item: MediaItem,
    cacheSeed: String,
    options: LoadOptions,
    request: FileRequest,
    data: ByteArray,
    language: String,
): Any {
    val enhancement = source.historyRepository as EnhancementRepository
    val digest =
        MessageDigest.getInstance("SHA-1")
            .digest(cacheSeed.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
    return enhancement.cacheSubtitleFile(
        item,
        "ai:$digest:${options.id}:${request.id}",
        "srt",
        data,
        options.label,
        language,
    )
}

private suspend fun loadEngineStatuses(viewModel: PlayerViewModel2) {
    viewModel.mutableAudioTracks.value = listOf("exo", "mpv").associateWith { engine ->
        val repository = viewModel.historyRepository
        // The map keys are the two engine names, and each value is backgroundLookup's result for
        // that engine.
        runUndispatched(EmptyContext.instance) { repository.backgroundLookup(engine) }
    }
}
