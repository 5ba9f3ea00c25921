package unnamed

/**
 * An item the home rows and the detail page open (SuspendActionContinuation labels 6, 8, 10): its
 * identity (content, whose kind tells a series) and the item when it is loaded.
 */
class ContentEntry(@JvmField val content: MediaIdentity, @JvmField val item: MediaItem?)
