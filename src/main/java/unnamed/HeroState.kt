package unnamed

/** What the home hero carousel shows: its items and the one current now (null: none, the hero is missing). */
class HeroState(@JvmField val items: List<MediaItem> = emptyList(), @JvmField val index: Int = 0) {
    @JvmField
    val current: MediaItem? = items.getOrNull(index)
}
