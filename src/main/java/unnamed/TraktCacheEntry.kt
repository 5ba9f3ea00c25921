package unnamed

import kotlinx.serialization.json.JsonElement

/** A cached Trakt response and the time (ms) it expires at. */
class TraktCacheEntry(val expiry: Long, val value: JsonElement)
