package unnamed

// The names Builder.parseItem (the Emby item parser) gives the app's item model classes.
typealias ItemKey = MediaIdentity
typealias PlaybackHistory = WatchHistory
typealias CastMember = Credit
typealias MediaSourceInfo = MediaVersion
typealias ImageRef = MediaArtwork
typealias MediaServerException = ApiErrorException

/**
 * The user's state of an item as the parser reads it from UserData. UserData keeps no rating, so
 * the user's rating is not kept.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun UserItemState(rating: Double?, isFavorite: Boolean, played: Boolean): UserData = UserData(null, isFavorite, played)
