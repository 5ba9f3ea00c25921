package unnamed

/**
 * The stamp of the latest request of a debounced callback: SuspendTask's kind 0 runs the callback after a frame only
 * when no newer request has replaced its token.
 */
class TimingFlags {
    @JvmField
    var timestamp: Long = 0L
}
