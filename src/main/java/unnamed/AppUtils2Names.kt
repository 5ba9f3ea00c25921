package unnamed

import com.renvorio.capyplayer.tv.core.model.ContentKind

// AppUtils2.kt's names for the app's item keys and seasons, which the app holds under other names.

/** An item's key: the source it comes from (its origin), its kind and its id on that source. */
typealias MediaKey = MediaIdentity

/** The source a key's item comes from. */
val MediaIdentity.origin: CacheEntry get() = source

/** The same key with another id or kind (the source stays). */
fun MediaIdentity.copy(id: String = originalItemId, kind: ContentKind = this.kind): MediaIdentity = MediaIdentity(source, id, kind)

/** An item's key. */
val MediaItem.key: MediaIdentity get() = identity

/** The episode a series card names as its current one (null when none). */
val MediaItem.episodeId: String? get() = currentEpisodeId

/** An episode's number in its season. */
val MediaItem.indexNumber: Int? get() = episodeNumber

/** A season's key. */
val Season.key: MediaIdentity get() = identity

/** A season's number (0 for specials). */
val Season.number: Int get() = seasonNumber
