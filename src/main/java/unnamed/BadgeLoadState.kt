package unnamed

/** Whether a badge strip may show (badges on, its kind on, a pack selected), the selected pack's key and the state's revision. */
data class BadgeLoadState(@JvmField val revision: Long, @JvmField val key: String?, @JvmField val ready: Boolean)
