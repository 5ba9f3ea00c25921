package unnamed

import com.renvorio.capyplayer.tv.core.model.ContentKind

/** Identifies a MoviePilot subscription (source "tmdb" or "douban", id, season), under the store's name. */
typealias SubscriptionKey = MoviePilotKey

/**
 * The key a subscription of item would have: its TMDB id when it is a positive number, else its
 * Douban id; the season counts for series only. Null when the item has neither id.
 */
fun subscriptionKeyOf(item: MediaItem, season: Int?): SubscriptionKey? {
    val ids = item.externalIds ?: return null
    val forSeason = if (item.identity.kind == ContentKind.SERIES) season?.takeIf { it > 0 } else null
    val tmdbId = ids.tmdbId?.trim()?.toIntOrNull()?.takeIf { it > 0 }
    if (tmdbId != null) return SubscriptionKey("tmdb", tmdbId.toString(), forSeason)
    val doubanId = ids.doubanId?.trim()?.takeUnless { it.isEmpty() } ?: return null
    return SubscriptionKey("douban", doubanId, forSeason)
}
