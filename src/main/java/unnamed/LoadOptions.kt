package unnamed

/** The options a generated subtitle was made with: their id (part of its cache key) and label. */
class LoadOptions(@JvmField val id: String, @JvmField val label: String)
