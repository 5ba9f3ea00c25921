/*
 * Thin PlayerViewModel wrappers that fill the fixed null slots of playEpisode and
 * loadPlaybackDefaults, passing start and end through.
 */
package unnamed

suspend fun PlayerViewModel.playSeasonEpisode(item: MediaItem, season: Season, start: Long, end: Long) {
    playEpisode(item, season, null, start, end)
}

suspend fun PlayerViewModel.loadPlaybackItem(item: MediaItem, relatedItem: MediaItem, start: Long, end: Long) {
    loadPlaybackDefaults(item, null, null, start, end, relatedItem = relatedItem)
}
