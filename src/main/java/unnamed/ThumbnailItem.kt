package unnamed

/** One badge of a strip: the image file's path (the caches' key) and the rule's name, shown when the image fails. */
data class ThumbnailItem(@JvmField val key: String, @JvmField val title: String)
